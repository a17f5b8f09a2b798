/*
 * Implements IPropStore with every method throwing UnsupportedOperationException. An instance
 * therefore satisfies the interface type, but any call on it fails at runtime. A subclass can
 * override only the methods it needs.
 */
package kbuilder.common;

import kbuilder.common.interfaces.IPropStore;
import kbuilder.common.interfaces.IStorage;

/**
 * Заглушка IPropStore: все методы бросают UnsupportedOperationException.
 */

public class PropStoreAdapter implements IPropStore {

    /**
     * Even the boolean queries throw instead of returning false, so callers cannot probe an
     * adapter for its state.
     */
    @Override
    public boolean isPropLoading() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setPropLoading(boolean value) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void PropLoaded() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isDesign() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setDesign(boolean val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void LoadValues(IStorage storage) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void LoadReferenses() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
