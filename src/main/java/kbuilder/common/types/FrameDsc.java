/*
 * Describes one frame: its module, the frame object and number, the parent frame with its number
 * and property, its kind and its name. Only the constructor sets the fields. toString builds a
 * label from the frame's class and its number or name.
 */
package kbuilder.common.types;

import kbuilder.common.enums.FrameKind;
import kbuilder.common.interfaces.IFrame;
import kbuilder.common.interfaces.IModule;

public class FrameDsc {
    private IModule     module;
    private IFrame      frame;
    private int         frameNum;
    private IFrame      parentFrame;
    private int         parentNum;
    private String      parentProp;
    private FrameKind   kind;
    private String      name;
    /**
     * Stores each argument as given, with no checks. The frame must not be null, because
     * FrameClass and toString call getClass on it.
     */
    public FrameDsc(IModule module, IFrame frame, int frameNum, 
            IFrame parentFrame, int parentNum, String parentProp, 
            FrameKind kind, String name
           ){ 
        this.module=module;
        this.frame=frame;
        this.frameNum=frameNum;
        this.parentFrame=parentFrame;
        this.parentNum=parentNum;
        this.parentProp=parentProp;
        this.kind=kind;
        this.name=name;
    }
    public IModule Module(){return module;}
    public int FrameNum(){return frameNum;}
    public int ParentNum(){return parentNum;}
    public IFrame ParentFrame(){return parentFrame;}
    public String ParentProp(){return parentProp;}
    public FrameKind Kind(){return kind;}
    /**
     * Gives Class.toString text, which is "class " followed by the fully qualified class name.
     */
    public String FrameClass(){return frame.getClass().toString();}

    @Override
    public String toString(){
        // The number follows the class; a frame without a number (-1) shows its name instead, so
        // a frame of class X named "Main" prints as "class XMain".
        String s = frameNum==-1 ? name : String.valueOf(frameNum);
        return FrameClass()+s;
    }
    public String Name(){return name;}
}
