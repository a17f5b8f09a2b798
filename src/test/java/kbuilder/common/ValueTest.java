/*
 * Checks Value directly: conversions between kinds, errors on text that does not convert, the
 * 4000-character limit of Str4000, and the rules for its two single-slot listeners. Checker
 * records every text the check sees and rejects "13", which shows that a check's exception reaches
 * the caller.
 */
package kbuilder.common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TooManyListenersException;

import org.junit.jupiter.api.Test;

import kbuilder.common.enums.BorderStyle;
import kbuilder.common.enums.ValueType;
import kbuilder.common.enums.WindowState;
import kbuilder.common.events.CheckValueListener;
import kbuilder.common.events.ValueChangeListener;
import kbuilder.common.exceptions.EValueError;
import kbuilder.common.exceptions.Estr4000OVF;
import kbuilder.common.interfaces.IValue;
import kbuilder.common.types.DPoint;

class ValueTest {

    /** Проверка, которая запоминает проверенные тексты и отвергает "13". */
    static class Checker implements CheckValueListener {
        final List<String> seen = new ArrayList<>();

        public void CheckValue(IValue value) {
            seen.add(value.getAsString());
            if (value.getAsString().equals("13")) throw new IllegalStateException("13");
        }

        public void FindNameByValue(IValue value) {
        }

        public void FindValueByName(IValue value) {
        }
    }

    @Test
    void typedValueInEveryForm() throws Exception {
        IValue i = new Value(ValueType.Integer);
        // getType is the index into Constants.valueTypes that getTypeDsc reads.
        assertEquals(Constants.valueTypes[i.getType()], i.getTypeDsc());
        i.Assign("42");
        assertEquals(42, i.getAsInteger());
        // The integer is read as a double through its text "42".
        assertEquals(42.0, i.getAsDouble());
        assertEquals(42, i.getAsInstance());

        IValue b = new Value(ValueType.Boolean);
        // Spaces and case are accepted because flag() compares with Common.EQ.
        b.Assign(" TRUE ");
        assertTrue(b.getAsBoolean());
        assertEquals("true", b.getAsString());

        IValue d = new Value(ValueType.Date);
        assertNull(d.getAsDate());
        d.Assign("01.02.2026 03:04:05");
        assertEquals("01.02.2026 03:04:05", d.getAsString());
        IValue text = new Value(ValueType.NString);
        // A date assigned to a text value is stored in the same text format that the Date value
        // prints.
        text.Assign(d.getAsDate());
        assertEquals(d.getAsString(), text.getAsString());

        IValue state = new Value(ValueType.WindowState);
        assertEquals(WindowState.Normal, state.getAsEnum());
        state.Assign(WindowState.Maximized);
        assertEquals(WindowState.Maximized, state.getAsInstance());

        IValue xy = new Value(ValueType.XY);
        xy.Assign(new Dimension(3, 4));
        assertEquals("(3:4)", xy.getAsString());
        Point receiver = new Point();
        // getAsPoint fills and returns the receiver it is given.
        assertSame(receiver, xy.getAsPoint(receiver));
        assertEquals(new Point(3, 4), receiver);

        IValue dxy = new Value(ValueType.xy);
        dxy.Assign("(1.5:-2.0)");
        assertEquals(-2.0, dxy.getAsDPoint(null).y);
        dxy.Assign(new DPoint(0.5, 1));
        // A y of 1 prints as "1.0" because Double's text is used.
        assertEquals("(0.5:1.0)", dxy.getAsString());

        IValue flags = new Value(ValueType.bxyz);
        assertEquals("(false:false)", flags.getAsString());
        flags.setBY(true);
        assertEquals(1, flags.getY());
        IValue copy = new Value(ValueType.bxyz);
        // The copy reads the flags through getBX/getBY and so gets the same text.
        copy.Assign(flags);
        assertTrue(copy.equals(flags));

        Checker checker = new Checker();
        List<IValue> changed = new ArrayList<>();
        i.addCheckValueListener(checker);
        i.addValueChangeListener(changed::add);
        i.Assign(7);
        i.setX(1);
        // setX runs the check but changes ix, not the number that getAsString shows, so the check
        // sees "7" twice.
        assertEquals(List.of("7", "7"), checker.seen);
        i.CommitUpdate();
        i.CommitUpdate();
        // Two writes and two commits produce one notification, because the second commit finds
        // nothing pending.
        assertEquals(List.of(i), changed);
    }

    @Test
    void textThatDoesNotConvertThrowsAndKeepsTheValue() {
        Value i = new Value(ValueType.Integer);
        i.Assign(5);
        EValueError e = assertThrows(EValueError.class, () -> i.Assign("five"));
        assertTrue(e.getMessage().contains("Integer") && e.getMessage().contains("five"));
        assertEquals(5, i.getAsInteger());
        // 1.5 reaches the Integer value as "1.5" and fails.
        assertThrows(EValueError.class, () -> i.Assign(1.5));
        assertThrows(EValueError.class, () -> i.getAsEnum());
        assertThrows(EValueError.class, () -> i.getAsDate());

        Value state = new Value(ValueType.WindowState);
        // A constant of another enum is refused even though the value is enumerated.
        assertThrows(EValueError.class, () -> state.Assign(BorderStyle.bsNone));
        assertThrows(EValueError.class, () -> state.Assign("Big"));
        assertThrows(EValueError.class, () -> new Value(ValueType.XY).Assign("(1;2)"));
        assertThrows(EValueError.class, () -> new Value(ValueType.Boolean).Assign("yes"));
        assertThrows(EValueError.class, () -> new Value(ValueType.Date).Assign("yesterday"));
    }

    @Test
    void str4000CutsLongTextAndThrows() {
        Value v = new Value(ValueType.Str4000);
        String text = "я".repeat(4001);
        // The assignment throws but keeps the first 4000 characters; NString below has no limit.
        assertThrows(Estr4000OVF.class, () -> v.Assign(text));
        assertEquals(4000, v.getAsString().length());
        assertTrue(text.startsWith(v.getAsString()));
        Value plain = new Value(ValueType.NString);
        plain.Assign(text);
        assertEquals(text, plain.getAsString());
    }

    @Test
    void oneListenerOfEachKindAndCheckRules() throws Exception {
        Value v = new Value(ValueType.Integer);
        Checker checker = new Checker();
        ValueChangeListener change = p -> { };
        v.addCheckValueListener(checker);
        v.addValueChangeListener(change);
        assertThrows(TooManyListenersException.class, () -> v.addCheckValueListener(new Checker()));
        assertThrows(TooManyListenersException.class, () -> v.addValueChangeListener(p -> { }));
        // A different Checker is not the registered one, so the registered checker stays and
        // Assign(13) throws.
        v.removeCheckValueListener(new Checker());
        assertThrows(IllegalStateException.class, () -> v.Assign(13));
        // The switch is static and shared, so it is restored in finally; while it is off the check
        // is skipped, and only the earlier "13" is recorded.
        Globals.сheck_ValEnabled = false;
        try {
            v.Assign("13");
        } finally {
            Globals.сheck_ValEnabled = true;
        }
        assertEquals(List.of("13"), checker.seen);
        v.removeCheckValueListener(checker);
        v.removeValueChangeListener(change);
        // After both removals, new listeners are accepted again.
        v.addCheckValueListener(new Checker());
        v.addValueChangeListener(change);
    }
}
