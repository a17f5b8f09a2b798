/*
 * Parameter contract exposing its IValue, number and owning frame, plus read-only, lazy and
 * modified flags. Listener registration is split into value-change, assign-value and
 * before-lazy-update channels, and each add method declares TooManyListenersException, so callers
 * must handle a rejected registration.
 */
package kbuilder.common.interfaces;

import java.util.TooManyListenersException;

import kbuilder.common.events.LazyUpdateListener;
import kbuilder.common.events.ValueChangeListener;

/**
 * Interface for Params
 */
public interface IPar extends INamed {
    public IValue getValue();

    public int getParNum();

    public void UpdateLazy();

    public IFrame getFrame();

    public boolean isR_Only();

    public boolean isLazyUpdate();

    public boolean isModified();

    public void addValueChangeListener(ValueChangeListener par)
            throws TooManyListenersException;

    public void removeValueChangeListener(ValueChangeListener par);

    public void addAssignValueListener(ValueChangeListener par)
            throws TooManyListenersException;

    public void removeAssignValueListener(ValueChangeListener par);

    public void addBeforeLazyUpdateListener(LazyUpdateListener par)
            throws TooManyListenersException;

    public void removeBeforeLazyUpdateListener(LazyUpdateListener par);

}
