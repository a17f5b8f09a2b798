/*
 * Typed value contract: getTypeDsc reports a ValueType, and paired Assign overloads and getAs
 * accessors convert between the stored value and int, double, boolean, Date, String, Enum and
 * point types. Coordinate accessors expose integer, double and boolean X and Y components. Changes
 * are observed through check-value and value-change listeners, whose add methods declare
 * TooManyListenersException.
 */
package kbuilder.common.interfaces;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;
import java.util.TooManyListenersException;

import kbuilder.common.enums.ValueType;
import kbuilder.common.events.CheckValueListener;
import kbuilder.common.events.ValueChangeListener;
import kbuilder.common.types.DPoint;

public interface IValue {
    public ValueType getTypeDsc();

    public int getType();

    public String getTypeComments();

    public String getValueComments();

    public IPar getPar();

    public void Assign(IValue value);

    public int getAsInteger();

    public void Assign(int value);

    public double getAsDouble();

    public void Assign(double value);

    public boolean getAsBoolean();

    public void Assign(boolean value);

    public Date getAsDate();

    public void Assign(Date value);

    public String getAsString();

    public void Assign(String value);

    /**
     * getAsEnum is generic in the caller's expected type, so a mismatched target surfaces as
     * ClassCastException at the call site.
     */
    public <E extends Enum> E getAsEnum();

    public void Assign(Enum value);

    public Object getAsInstance();

    public void Assign(Point obj);

    public Point getAsPoint(Point receiver);

    public void Assign(DPoint obj);

    public void Assign(Dimension obj);

    public DPoint getAsDPoint(DPoint receiver);

    /**
     * This is an overload, not an override of Object.equals, so collections and equals(Object)
     * calls never dispatch to it.
     */
    public boolean equals(IValue value);

    public int getX();

    public void setX(int x);

    public int getY();

    public void setY(int y);

    public double getDX();

    public void setDX(double dx);

    public double getDY();

    public void setDY(double dy);

    public boolean getBX();

    public void setBX(boolean b_x);

    public boolean getBY();

    public void setBY(boolean b_y);

    public void CommitUpdate();

    public void addCheckValueListener(CheckValueListener value) throws TooManyListenersException;

    public void removeCheckValueListener(CheckValueListener value);

    public void addValueChangeListener(ValueChangeListener value) throws TooManyListenersException;

    public void removeValueChangeListener(ValueChangeListener value);
}
