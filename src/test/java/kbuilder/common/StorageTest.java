/*
 * Checks that Storage carries values bound to properties of the object "Form" through an XML file.
 * Values are bound with Restore(object, property, REF), and the file is read with Restore(file)
 * and written with Store(file). The tests cover the round trip of several value kinds and binding
 * before or after loading.
 */
package kbuilder.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import kbuilder.common.enums.ValueType;
import kbuilder.common.enums.WindowState;
import kbuilder.common.interfaces.IValue;
import kbuilder.common.types.REF;

class StorageTest {

    /**
     * One type of each storage layout: text, whole number, enum, integer point, real point and
     * date.
     */
    static final ValueType[] TYPES = {ValueType.NString, ValueType.Integer, ValueType.WindowState,
        ValueType.XY, ValueType.xy, ValueType.Date};

    /** Привязывает по одному значению каждого типа к свойствам P0, P1, ... объекта "Form". */
    static IValue[] bind(Storage storage) {
        IValue[] values = new IValue[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            values[i] = new Value(TYPES[i]);
            storage.Restore("Form", "P" + i, new REF<>(values[i]));
        }
        return values;
    }

    @Test
    void propertiesSurviveStoreAndRestore(@TempDir Path dir) {
        // The name is given without an extension; Store writes settings.xml.
        String file = dir.resolve("settings").toString();
        Storage first = new Storage();
        first.Restore(file);
        IValue[] values = bind(first);
        assertEquals(WindowState.Normal, values[2].getAsEnum());
        // Each text is in the exact form getAsString produces, so it can be compared after
        // loading; "<&>" contains characters special in XML, and NaN checks a non-finite real.
        String[] texts = {"Привет <&>", "-12", "Maximized", "(5:7)", "(0.25:NaN)", "31.12.2025 23:59:58"};
        for (int i = 0; i < texts.length; i++) values[i].Assign(texts[i]);
        first.Store(file);
        assertTrue(Files.exists(dir.resolve("settings.xml")));

        Storage second = new Storage();
        second.Restore(file);
        IValue[] restored = bind(second);
        for (int i = 0; i < texts.length; i++) {
            // equals(IValue) compares the type and the text.
            assertTrue(restored[i].equals(values[i]), texts[i]);
            assertEquals(texts[i], restored[i].getAsString());
        }
        assertEquals(WindowState.Maximized, restored[2].getAsEnum());
    }

    @Test
    void objectRestoredBeforeAndAfterLoadingKeepsTheLoadedValues(@TempDir Path dir) {
        String file = dir.resolve("settings").toString();
        Storage saved = new Storage();
        IValue left = new Value(ValueType.Integer);
        saved.Restore("Form", "Left", new REF<>(left));
        left.Assign("10");
        saved.Store(file);

        Storage storage = new Storage();
        // This value is bound before the file is read. The later binding still gets 10, and after
        // it is set to 20, Store writes 20.
        storage.Restore("Form", "Left", new REF<>(new Value(ValueType.Integer)));
        storage.Restore(file);
        IValue again = new Value(ValueType.Integer);
        storage.Restore("Form", "Left", new REF<>(again));
        assertEquals("10", again.getAsString());
        again.Assign("20");
        storage.Store(file);

        Storage check = new Storage();
        check.Restore(file);
        IValue stored = new Value(ValueType.Integer);
        check.Restore("Form", "Left", new REF<>(stored));
        assertEquals("20", stored.getAsString());
    }
}
