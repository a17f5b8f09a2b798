/*
 * Holds one value of a ValueType whose type index and data all live in an SValue record. kind()
 * maps the type to a storage layout, and every getter and Assign either uses the field for that
 * layout or converts through text, using getAsString and parse. Writes go through store, which
 * sets the field and then calls changed(). changed() marks an update pending and runs the check
 * listener; CommitUpdate later fires the change listener once. The parameter, the listeners and
 * the pending flag are transient, so serialization carries only the SValue.
 */
package kbuilder.common;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TooManyListenersException;

import kbuilder.common.enums.ValueType;
import kbuilder.common.events.CheckValueListener;
import kbuilder.common.events.ValueChangeListener;
import kbuilder.common.exceptions.EValueError;
import kbuilder.common.interfaces.IPar;
import kbuilder.common.interfaces.IValue;
import kbuilder.common.types.DPoint;
import kbuilder.common.types.SValue;
import kbuilder.common.types.Str4000;

/**
 * Значение одного из типов ValueType; данные хранятся в SValue (свойство SValue для XMLEncoder).
 * Слушатели, параметр и ожидающее обновление не сохраняются.
 */
public class Value implements IValue, Serializable {

    /** Формат даты в текстовом виде */
    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm:ss";

    /** Вид хранения значения в SValue */
    private enum Kind {
        /**
         * WHOLE keeps sv.in, REAL sv.dn, BOOL sv.in as 1 or 0, DATE sv.d with sv.d_isNull, NAMED
         * the constant's name in sv.e, POINT and BPOINT sv.ix/sv.iy, DPOINT sv.dx/sv.dy, and TEXT
         * goes through sv.setS.
         */
        WHOLE, REAL, BOOL, DATE, NAMED, POINT, DPOINT, BPOINT, TEXT
    }

    private SValue sv = new SValue();
    private transient IPar par;
    private transient CheckValueListener checkValueListener;
    private transient ValueChangeListener valueChangeListener;
    /**
     * Set by changed() and cleared by CommitUpdate, so several writes between commits produce one
     * change notification.
     */
    private transient boolean updatePending;

    public Value() {
        this(ValueType.NoValue);
    }

    public Value(ValueType type) {
        this(null, type);
    }

    public Value(IPar par, ValueType type) {
        this.par = par;
        // sv.t must be set before kind() is called on the next line, because kind() reads the type
        // back through Constants.valueTypes[sv.t].
        sv.t = type.ordinal();
        // An enumerated type starts at the constant that Constants.get1EnumByValueType returns, so
        // a new WindowState value reads Normal.
        if (kind() == Kind.NAMED) sv.e = Constants.get1EnumByValueType(type).name();
    }

    public SValue getSValue() {
        return sv;
    }

    /**
     * The record is replaced as it stands, with no check and no call to changed(), so listeners
     * are not told.
     */
    public void setSValue(SValue value) {
        sv = value;
    }

    private Kind kind() {
        // Membership in Constants.enumTypes is tested before the switch, so a listed type is
        // always NAMED.
        if (Constants.enumTypes.contains(getTypeDsc())) return Kind.NAMED;
        switch (getTypeDsc()) {
            case Integer: case Index: case Color: return Kind.WHOLE;
            case Number: case Real: return Kind.REAL;
            case Boolean: return Kind.BOOL;
            case Date: return Kind.DATE;
            case XY: case XYZ: return Kind.POINT;
            case xy: case xyz: return Kind.DPOINT;
            case bxyz: return Kind.BPOINT;
            default: return Kind.TEXT;
        }
    }

    private Class enumClass() {
        // getDeclaringClass gives the enum class even for a constant that has its own body.
        return Constants.get1EnumByValueType(getTypeDsc()).getDeclaringClass();
    }

    private static String format(Date d) {
        // A new formatter is built on each call, so calls share no formatter state.
        return new SimpleDateFormat(DATE_FORMAT).format(d);
    }

    /** Текст "(x:y)" разбивается на две части */
    private static String[] pair(String text) {
        String t = text.trim();
        if (!t.startsWith("(") || !t.endsWith(")")) throw new IllegalArgumentException(t);
        // split drops trailing empty parts, so "(1:)" gives one part and fails, just as "(1;2)"
        // and "(1:2:3)" do.
        String[] p = t.substring(1, t.length() - 1).split(":");
        if (p.length != 2) throw new IllegalArgumentException(t);
        return p;
    }

    private static int flag(String text) {
        // Common.EQ trims and ignores case, so " TRUE " gives 1, while "yes" or "1" throws.
        if (Common.EQ(text, "true")) return 1;
        if (Common.EQ(text, "false")) return 0;
        throw new IllegalArgumentException(text);
    }

    /**
     * Преобразование текста в значение вида kind (так, как оно хранится в SValue).
     *
     * @throws EValueError если текст не преобразуется
     */
    private Object parse(Kind kind, String text) {
        try {
            // Any exception raised here, such as a number format, parse or argument error, becomes
            // an EValueError that names the type and the text.
            switch (kind) {
                // Text out of int range, such as "3000000000", fails and is reported as an
                // EValueError.
                case WHOLE: return Integer.valueOf(text.trim());
                case REAL: return Double.valueOf(text);
                case BOOL: return flag(text) == 1;
                // Blank text gives null, which clears the date; any other text must match
                // dd.MM.yyyy HH:mm:ss.
                case DATE: return text.trim().isEmpty() ? null : new SimpleDateFormat(DATE_FORMAT).parse(text.trim());
                // After trimming, the name must match a constant of the type's enum exactly.
                case NAMED: return Enum.valueOf(enumClass(), text.trim());
                case POINT: {
                    String[] p = pair(text);
                    return new Point(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
                }
                case DPOINT: {
                    String[] p = pair(text);
                    return new DPoint(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
                }
                case BPOINT: {
                    String[] p = pair(text);
                    return new Point(flag(p[0]), flag(p[1]));
                }
                // TEXT returns the text unchanged; only store applies the Str4000 limit.
                default: return text;
            }
        } catch (Exception e) {
            throw new EValueError("Значение типа " + getTypeDsc().name() + " не получается из текста \"" + text + "\"");
        }
    }

    /** Запись значения вида kind() и извещение об изменении */
    private void store(Object o) {
        // o must be what parse(kind(), …) yields for the current kind; the casts below rely on it.
        switch (kind()) {
            case WHOLE: sv.in = (Integer) o; break;
            case REAL: sv.dn = (Double) o; break;
            case BOOL: sv.in = (Boolean) o ? 1 : 0; break;
            // d_isNull is kept apart from sv.d, so getAsDate returns null and getAsString returns
            // "".
            case DATE: sv.d = (Date) o; sv.d_isNull = o == null; break;
            case NAMED: sv.e = ((Enum) o).name(); break;
            case POINT: case BPOINT: sv.ix = ((Point) o).x; sv.iy = ((Point) o).y; break;
            case DPOINT: sv.dx = ((DPoint) o).x; sv.dy = ((DPoint) o).y; break;
            default:
                if (getTypeDsc() != ValueType.Str4000) {
                    sv.setS((String) o);
                    break;
                }
                // Str4000.setValue can throw Estr4000OVF after keeping the first 4000 characters.
                // The finally block still stores that prefix and calls changed() before the
                // exception reaches the caller, and the return skips a second changed().
                Str4000 s = new Str4000();
                try {
                    s.setValue((String) o);
                } finally {
                    sv.setS(s.getValue());
                    changed();
                }
                return;
        }
        changed();
    }

    /** Проверка нового значения и отметка об ожидающем обновлении */
    private void changed() {
        // The check runs after the field is written, so if a listener throws, the new value stays
        // and the update is still pending.
        updatePending = true;
        if (checkValueListener != null && Globals.сheck_ValEnabled) checkValueListener.CheckValue(this);
    }

    @Override
    public ValueType getTypeDsc() {
        return Constants.valueTypes[sv.t];
    }

    @Override
    public int getType() {
        return sv.t;
    }

    @Override
    public String getTypeComments() {
        return getTypeDsc().name();
    }

    @Override
    public String getValueComments() {
        return getAsString();
    }

    @Override
    public IPar getPar() {
        return par;
    }

    @Override
    public void Assign(IValue value) {
        // Conversion happens on the source side: an Integer target reads source.getAsInteger(), so
        // an NString source holding "12" is parsed there. NAMED and TEXT targets copy the source's
        // text.
        switch (kind()) {
            case WHOLE: store(value.getAsInteger()); break;
            case REAL: store(value.getAsDouble()); break;
            case BOOL: store(value.getAsBoolean()); break;
            case DATE: store(value.getAsDate()); break;
            case POINT: store(value.getAsPoint(null)); break;
            case DPOINT: store(value.getAsDPoint(null)); break;
            case BPOINT: store(new Point(value.getBX() ? 1 : 0, value.getBY() ? 1 : 0)); break;
            default: Assign(value.getAsString());
        }
    }

    @Override
    public int getAsInteger() {
        // Other kinds convert through their text: a REAL holding 42.0 gives "42.0", which
        // Integer.valueOf rejects with EValueError.
        return kind() == Kind.WHOLE ? sv.in : (Integer) parse(Kind.WHOLE, getAsString());
    }

    @Override
    public void Assign(int value) {
        // For other kinds the number goes through text, so a REAL target receives "7" and stores
        // 7.0.
        if (kind() == Kind.WHOLE) store(value);
        else Assign(String.valueOf(value));
    }

    @Override
    public double getAsDouble() {
        return kind() == Kind.REAL ? sv.dn : (Double) parse(Kind.REAL, getAsString());
    }

    @Override
    public void Assign(double value) {
        // An Integer target receives "1.5", and even 2.0 arrives as "2.0", so both raise
        // EValueError.
        if (kind() == Kind.REAL) store(value);
        else Assign(Double.toString(value));
    }

    @Override
    public boolean getAsBoolean() {
        // Other kinds must read as "true" or "false" in some case; "1" fails.
        return kind() == Kind.BOOL ? sv.in != 0 : (Boolean) parse(Kind.BOOL, getAsString());
    }

    @Override
    public void Assign(boolean value) {
        if (kind() == Kind.BOOL) store(value);
        else Assign(String.valueOf(value));
    }

    @Override
    public Date getAsDate() {
        // A text value holding "" gives null, while other text must match the date format.
        if (kind() != Kind.DATE) return (Date) parse(Kind.DATE, getAsString());
        return sv.d_isNull ? null : sv.d;
    }

    @Override
    public void Assign(Date value) {
        if (kind() == Kind.DATE) store(value);
        else Assign(value == null ? "" : format(value));
    }

    @Override
    public String getAsString() {
        switch (kind()) {
            case WHOLE: return String.valueOf(sv.in);
            case REAL: return Double.toString(sv.dn);
            case BOOL: return String.valueOf(sv.in != 0);
            // The format keeps whole seconds, so milliseconds are lost on a trip through text.
            case DATE: return sv.d_isNull ? "" : format(sv.d);
            case NAMED: return sv.e;
            // Every point form prints as "(x:y)", the shape pair() accepts, so the text converts
            // back; a DPOINT y of 1 prints as "1.0".
            case POINT: return Common.toStr(getAsPoint(null));
            case DPOINT: return "(" + sv.dx + ":" + sv.dy + ")";
            case BPOINT: return "(" + getBX() + ":" + getBY() + ")";
            default: return sv.getS();
        }
    }

    @Override
    public void Assign(String value) {
        // parse finishes before store, so text that fails throws before any field changes, and no
        // listener runs.
        store(parse(kind(), value));
    }

    @Override
    public <E extends Enum> E getAsEnum() {
        // For a kind other than NAMED, enumClass() fails through Constants.get1EnumByValueType,
        // which throws EValueError.
        return (E) Enum.valueOf(enumClass(), sv.e);
    }

    @Override
    public void Assign(Enum value) {
        // Other kinds take the constant's name as text. A NAMED value accepts only a constant of
        // its own enum class.
        if (kind() != Kind.NAMED) Assign(value.name());
        else if (value.getDeclaringClass() != enumClass())
            throw new EValueError("Значение " + value.name() + " не относится к типу " + getTypeDsc().name());
        else store(value);
    }

    @Override
    public Object getAsInstance() {
        // BPOINT falls to the default case and yields its text, such as "(false:true)".
        switch (kind()) {
            case WHOLE: return sv.in;
            case REAL: return sv.dn;
            case BOOL: return sv.in != 0;
            case DATE: return getAsDate();
            case NAMED: return getAsEnum();
            case POINT: return getAsPoint(null);
            case DPOINT: return getAsDPoint(null);
            default: return getAsString();
        }
    }

    @Override
    public void Assign(Point obj) {
        // Writes ix/iy for any kind; those fields are visible only through the POINT and BPOINT
        // forms.
        sv.ix = obj.x;
        sv.iy = obj.y;
        changed();
    }

    @Override
    public Point getAsPoint(Point receiver) {
        // A given receiver is filled and returned, so a caller can reuse one object; null gets a
        // new Point.
        if (receiver == null) receiver = new Point();
        receiver.x = sv.ix;
        receiver.y = sv.iy;
        return receiver;
    }

    @Override
    public void Assign(DPoint obj) {
        sv.dx = obj.x;
        sv.dy = obj.y;
        changed();
    }

    @Override
    public void Assign(Dimension obj) {
        Assign(new Point(obj.width, obj.height));
    }

    @Override
    public DPoint getAsDPoint(DPoint receiver) {
        if (receiver == null) receiver = new DPoint();
        receiver.x = sv.dx;
        receiver.y = sv.dy;
        return receiver;
    }

    @Override
    public boolean equals(IValue value) {
        // This overload compares the type index and the text, not equals(Object). Two dates
        // differing only in milliseconds are equal, and so are two "(0.25:NaN)" points.
        return value != null && getType() == value.getType() && getAsString().equals(value.getAsString());
    }

    @Override
    public int getX() {
        return sv.ix;
    }

    @Override
    public void setX(int x) {
        sv.ix = x;
        changed();
    }

    @Override
    public int getY() {
        return sv.iy;
    }

    @Override
    public void setY(int y) {
        sv.iy = y;
        changed();
    }

    @Override
    public double getDX() {
        return sv.dx;
    }

    @Override
    public void setDX(double dx) {
        sv.dx = dx;
        changed();
    }

    @Override
    public double getDY() {
        return sv.dy;
    }

    @Override
    public void setDY(double dy) {
        sv.dy = dy;
        changed();
    }

    @Override
    public boolean getBX() {
        return sv.ix != 0;
    }

    @Override
    public void setBX(boolean b_x) {
        // true is stored as 1 and false as 0 in sv.ix, the field getBX tests.
        setX(b_x ? 1 : 0);
    }

    @Override
    public boolean getBY() {
        return sv.iy != 0;
    }

    @Override
    public void setBY(boolean b_y) {
        setY(b_y ? 1 : 0);
    }

    @Override
    public void CommitUpdate() {
        // A second call without a write in between does nothing.
        if (!updatePending) return;
        updatePending = false;
        if (valueChangeListener != null) valueChangeListener.OnValueChange(this);
    }

    @Override
    public void addCheckValueListener(CheckValueListener value) throws TooManyListenersException {
        // Only one listener of each kind is allowed; adding another, even the same object, throws.
        if (checkValueListener != null) throw new TooManyListenersException();
        checkValueListener = value;
    }

    @Override
    public void removeCheckValueListener(CheckValueListener value) {
        // Removal is by identity; a different listener object is ignored.
        if (checkValueListener == value) checkValueListener = null;
    }

    @Override
    public void addValueChangeListener(ValueChangeListener value) throws TooManyListenersException {
        if (valueChangeListener != null) throw new TooManyListenersException();
        valueChangeListener = value;
    }

    @Override
    public void removeValueChangeListener(ValueChangeListener value) {
        if (valueChangeListener == value) valueChangeListener = null;
    }
}
