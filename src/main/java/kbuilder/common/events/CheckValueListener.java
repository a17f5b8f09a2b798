/*
 * Three callbacks taking an IValue, registered through IValue.addCheckValueListener, which
 * declares TooManyListenersException.
 */
package kbuilder.common.events;

import kbuilder.common.interfaces.IValue;

public interface CheckValueListener {
    public void CheckValue(IValue value);

    public void FindNameByValue(IValue value);

    public void FindValueByName(IValue value);
}
