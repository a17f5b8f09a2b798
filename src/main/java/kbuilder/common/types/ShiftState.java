/*
 * Takes a snapshot of the modifier keys, mouse buttons, CapsLock and wheel rotation from an AWT
 * input event. assign(InputEvent) fills the fields from the event, but CapsLock is read from the
 * default toolkit rather than from the event. assign(ShiftState) copies another snapshot, and
 * clear resets every field to false or zero.
 */
package kbuilder.common.types;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;

import kbuilder.common.Common;

/** Состояние клавиш-модификаторов, кнопок мыши, CapsLock
 * и прокрутки колеса мыши для события ввода.
 */
public class ShiftState
{ 
    public boolean shift    ;
    public boolean ctrl     ;
    public boolean alt      ;
    public boolean meta     ;
    public boolean mLeft    ;
    public boolean mRight   ;
    public boolean mMiddl   ;
    public boolean capsLock ;
    public int wheelClicks;
    private Toolkit tk;  // - для получения состояния capsLock

    private void _clear(){
    	shift    =false;
        ctrl     =false;
        alt      =false;
        meta     =false;
        mLeft    =false;
        mRight   =false;
        mMiddl   =false;
        capsLock =false;
        wheelClicks = 0;        
    }
    public ShiftState(){
    	_clear();
    	tk = Toolkit.getDefaultToolkit();
    }
    public void clear(){
    	_clear();
    }

    public void assign(InputEvent e)
    {
        shift= e.isShiftDown  ();
        ctrl = e.isControlDown();
        alt  = e.isAltDown    ();
        meta = e.isMetaDown   ();
        int i = e.getModifiersEx ();
        // In the extended modifier mask, button 1 is the left, button 3 the right and button 2 the
        // middle mouse button, and each bit is tested on its own.
        mLeft = (i&InputEvent.BUTTON1_DOWN_MASK)==InputEvent.BUTTON1_DOWN_MASK;
        mRight= (i&InputEvent.BUTTON3_DOWN_MASK)==InputEvent.BUTTON3_DOWN_MASK;
        mMiddl= (i&InputEvent.BUTTON2_DOWN_MASK)==InputEvent.BUTTON2_DOWN_MASK;
        // Toolkit.getLockingKeyState may throw UnsupportedOperationException on platforms that
        // cannot report the key.
        capsLock = tk.getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
        // Events that are not wheel events give zero. For a wheel event the sign gives the
        // direction, for example -1 for one notch away from the user.
        wheelClicks = e instanceof MouseWheelEvent ? 
                ((MouseWheelEvent) e).getWheelRotation() : 0;        
    }
    public void assign(ShiftState s){
        shift   = s.shift   ;
        ctrl    = s.ctrl    ;
        alt     = s.alt     ;
        meta    = s.meta    ;
        mLeft   = s.mLeft   ;
        mRight  = s.mRight  ;
        mMiddl  = s.mMiddl  ;
        capsLock= s.capsLock;
        wheelClicks = s.wheelClicks;
    }
    /**
     * Overloads rather than overrides Object.equals, and compares only shift, ctrl, alt and
     * CapsLock, so states that differ only in meta, mouse buttons or wheel clicks are equal.
     */
    public boolean equals(ShiftState s) 
    {
        return  shift    ==s.shift   &&
                ctrl     ==s.ctrl    &&
                alt      ==s.alt     &&
                capsLock ==s.capsLock;
    }
    
    @Override
    public String toString(){
        String s="";
        if (shift) s=s+"shift, ";
        if (ctrl)  s=s+"cntrl, ";
        if (alt)   s=s+"alt, ";
        if (meta)  s=s+"meta, ";
        if (mLeft)  s=s+"mLeft, ";
        if (mRight)  s=s+"mRight, ";
        if (mMiddl)  s=s+"mMiddl, ";
        if (capsLock)  s=s+"capsLock, ";
        // The wheel count goes last and is not followed by a comma.
        if (wheelClicks != 0) s= s+Common.toStr(wheelClicks);
        if (s.equals("")) s=" -- ";
        return s;
    }
}
