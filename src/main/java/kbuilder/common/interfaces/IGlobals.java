/*
 * Named global IValue store: setGParValue writes and getGParValue reads by the same name.
 */
package kbuilder.common.interfaces;

/**
 * Interface to runtime globals
 */
public interface IGlobals {
    public String getVersion();

    public void setGParValue(String name, IValue v);

    public IValue getGParValue(String name);
}
