package kbuilder.common.types;

/**
 * Изменяемая ссылка на значение, позволяющая возвращать результат
 * через параметр.
 *
 * @param <T>
 */

public class REF<T>{ 
    /**
     * Starts as null unless a value is passed. Callees write the result here.
     */
    public T $;
    public REF(){$=null;}
    public REF(T x){$= x;}
}
