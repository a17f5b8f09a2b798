/*
 * Loads saved properties of the form "MainForm" from the file named by the first argument, binds
 * four typed values to them, applies any Name=text arguments, logs every property and saves the
 * file back. The properties go into a LinkedHashMap, so the log lists them in the order they were
 * added. Storage.Restore(file) runs before the values are bound, so each bound value picks up what
 * the file holds.
 */
import java.util.LinkedHashMap;
import java.util.Map;

import kbuilder.common.Common;
import kbuilder.common.Storage;
import kbuilder.common.Value;
import kbuilder.common.enums.ValueType;
import kbuilder.common.interfaces.IValue;
import kbuilder.common.types.REF;

/**
 * Свойства формы "MainForm" восстанавливаются из файла NAME.xml, меняются и сохраняются обратно.
 * Запуск: java -cp target/classes example/Example.java NAME [Свойство=текст ...]
 */
public class Example {
    /**
     * args[0] is the storage file name and must be given; each later argument is one Name=text
     * assignment.
     */
    public static void main(String[] args) {
        Storage storage = new Storage();
        storage.Restore(args[0]);
        Map<String, IValue> props = new LinkedHashMap<>();
        props.put("Caption", new Value(ValueType.NString));
        props.put("Left", new Value(ValueType.Integer));
        props.put("State", new Value(ValueType.WindowState));
        props.put("Pos", new Value(ValueType.XY));
        for (Map.Entry<String, IValue> p : props.entrySet())
            storage.Restore("MainForm", p.getKey(), new REF<>(p.getValue()));
        for (int i = 1; i < args.length; i++) {
            // The limit of 2 splits only at the first "=", so "Caption=a=b" assigns "a=b". An
            // argument with no "=" assigns the empty string, which an Integer property rejects.
            String[] pair = args[i].split("=", 2);
            try {
                if (!props.containsKey(pair[0])) throw new IllegalArgumentException("Нет свойства " + pair[0]);
                props.get(pair[0]).Assign(pair.length > 1 ? pair[1] : "");
            } catch (RuntimeException e) {
                // An unknown name, or text the value cannot convert, is logged under the "Error"
                // tag, and the loop moves on to the next argument.
                Common.Debug("Error", e.getMessage());
            }
        }
        for (Map.Entry<String, IValue> p : props.entrySet())
            Common.Debug("MainForm", "{property} = {value}", new Object[]{p.getKey(), p.getValue().getAsString()});
        // Store runs after every assignment, so only text that converted is written back.
        storage.Store(args[0]);
    }
}
