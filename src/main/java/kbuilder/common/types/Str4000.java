package kbuilder.common.types;

import java.io.Serializable;

import kbuilder.common.exceptions.Estr4000OVF;

/** Строка длиной не более 4000 символов. При попытке записать
 * более длинное значение оно обрезается и выбрасывается исключение.
 */
public class Str4000
        implements Serializable
{

    String s = "";

    public void setValue (String value)
    {
        // Null is accepted and stored as null.
        if (value != null)
            if (value.length() > 4000)
            {
                // The field keeps the first 4000 characters before the exception is thrown, so the
                // object still changes. The message quotes the first 40 of them.
                s = value.substring (0,4000);
                String EM  = 
                    "Str4000.setValue. Попытка записи в " +
                    "строковый параметр строки длиной более 4000, "  +
                    "строка обрезана, начало строки: " +
                    s.substring (0,40) + "... ";
                throw new Estr4000OVF(EM);
            }

        s = value;
    } 

    public String getValue()
    {
        return s;
    }

    public void Assign (Str4000 value)
    {
        // This shares the same String with the source. It throws if value is null.
        s = value.s;
    }
}
