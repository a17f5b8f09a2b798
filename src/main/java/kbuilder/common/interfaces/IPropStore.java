/*
 * Property store contract with loading and design flags, value loading from an IStorage, and
 * reference and completion hooks.
 */
package kbuilder.common.interfaces;

public interface IPropStore {
    public boolean isPropLoading();

    public void setPropLoading(boolean value);

    public void PropLoaded();

    public boolean isDesign();

    public void setDesign(boolean value);

    public void LoadValues(IStorage storage);

    public void LoadReferenses();
}
