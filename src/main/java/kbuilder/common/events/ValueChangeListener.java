/*
 * Callback given the changed IValue; registered on IValue, IPar and IModule.
 */
package kbuilder.common.events;

import kbuilder.common.interfaces.IValue;

public interface ValueChangeListener {
    public void OnValueChange(IValue param);
}
