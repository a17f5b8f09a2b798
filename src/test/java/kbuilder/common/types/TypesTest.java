/*
 * Checks three helper types: ShiftState read from mouse and wheel events, the 4000-character limit
 * of Str4000, and the text of FrameDsc. A ShiftState is built from an event or copied from
 * another, and its flags are checked through toString.
 */
package kbuilder.common.types;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.lang.reflect.Proxy;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import kbuilder.common.enums.FrameKind;
import kbuilder.common.exceptions.Estr4000OVF;
import kbuilder.common.interfaces.IFrame;

class TypesTest {

    @Test
    void shiftStateOfMouseAndWheelEvents() {
        JPanel panel = new JPanel();
        ShiftState right = new ShiftState();
        right.assign(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0,
                InputEvent.SHIFT_DOWN_MASK | InputEvent.BUTTON3_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON3));
        assertTrue(right.shift && right.mRight && !right.mMiddl && !right.mLeft);
        assertEquals("shift, mRight, ", right.toString());

        ShiftState middle = new ShiftState();
        middle.assign(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0,
                InputEvent.BUTTON2_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON2));
        assertEquals("mMiddl, ", middle.toString());

        ShiftState wheel = new ShiftState();
        wheel.assign(new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, InputEvent.SHIFT_DOWN_MASK,
                1, 1, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -2));
        assertEquals(-2, wheel.wheelClicks);
        assertEquals("shift,  -2 ", wheel.toString());
        // The wheel state, shift with clicks but no mRight, equals right, so equals does not
        // compare every flag; middle has no shift and differs.
        assertTrue(wheel.equals(right));
        assertFalse(wheel.equals(middle));

        ShiftState copy = new ShiftState();
        copy.assign(right);
        assertEquals(right.toString(), copy.toString());
        copy.clear();
        // A cleared state prints as " -- ".
        assertEquals(" -- ", copy.toString());
    }

    @Test
    void str4000KeepsAtMost4000Characters() {
        Str4000 s = new Str4000();
        String full = "x".repeat(4000);
        s.setValue(full);
        assertEquals(full, s.getValue());
        // 4001 characters throw but leave the first 4000, and the message shows the first 40
        // characters followed by "... ".
        Estr4000OVF e = assertThrows(Estr4000OVF.class, () -> s.setValue("y".repeat(4001)));
        assertEquals(4000, s.getValue().length());
        assertTrue(e.getMessage().contains("y".repeat(40) + "... "));
    }

    @Test
    void frameDscShowsNumberOrName() {
        IFrame frame = (IFrame) Proxy.newProxyInstance(IFrame.class.getClassLoader(),
                new Class<?>[]{IFrame.class}, (p, m, a) -> null);
        FrameDsc numbered = new FrameDsc(null, frame, 3, null, -1, null, FrameKind.Component, "Main");
        // With a number (3), the frame's class is followed by that number; with -1, it is followed
        // by the name.
        assertEquals(frame.getClass() + "3", numbered.toString());
        FrameDsc unnumbered = new FrameDsc(null, frame, -1, null, -1, null, FrameKind.Module, "Main");
        assertEquals(frame.getClass() + "Main", unnumbered.toString());
    }
}
