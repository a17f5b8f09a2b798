/*
 * Frame contract combining property loading from IPropStore and naming from INamed, plus a
 * FrameDsc getter and setter.
 */
package kbuilder.common.interfaces;

import kbuilder.common.types.FrameDsc;

public interface IFrame extends IPropStore, INamed {

    public boolean iniPar(int idx);

    public Object getProperty(String property);

    public void ExecMetod(IPar parent);

    public FrameDsc getDsc();

    public void setDsc(FrameDsc frameDsc);
}
