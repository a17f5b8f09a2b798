package kbuilder.common.interfaces;

import kbuilder.common.types.REF;

/**
 * Интерфейс для хранилища свойств компонента {@link kbuilder.common.interfaces.IPropStore}
 */
public interface IStorage {
    /**
     * REF carries the restored value out to the caller.
     */
    public void Restore(String name, String tabName, REF<IValue> value);

    public void Restore(String tabName);

    public void Store(String tabName);
}
