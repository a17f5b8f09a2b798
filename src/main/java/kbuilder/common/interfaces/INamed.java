/*
 * Name getter and setter pair shared by IModule, IFrame and IPar.
 */
package kbuilder.common.interfaces;

public interface INamed {
    public String getName();

    public void setName(String name);
}
