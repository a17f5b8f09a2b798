/*
 * Module contract linking back to its IClient and application, exposing indexed frames and
 * parameters through getFrame with getFrameCount and getPar with getParCount.
 */
package kbuilder.common.interfaces;

import kbuilder.common.events.ValueChangeListener;

public interface IModule extends INamed {
    public IClient getClient();

    public int getAppNum();

    public String getAppName();

    public String getRootName();

    public int getParentModuleNum();

    public String getParentModuleName();

    public int getModuleNum();

    public Object getModule();

    public Object getPrimeObject();

    public IFrame getFrame(int idx);

    public int getFrameCount();

    public IPar getPar(int idx);

    public int getParCount();

    public boolean getResetLazyUpdating();

    public void setResetLazyUpdating(boolean value);

    /**
     * Lazy-update listeners here are ValueChangeListener, unlike IPar's before-lazy-update hook,
     * which takes LazyUpdateListener.
     */
    public void addLazyUpdateListener(ValueChangeListener par);

    public void removeLazyUpdateListener(ValueChangeListener par);
}
