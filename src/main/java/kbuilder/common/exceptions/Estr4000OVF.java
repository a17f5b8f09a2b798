/*
 * Unchecked exception with optional message, shaped the same as EValueError.
 */
package kbuilder.common.exceptions;

public class Estr4000OVF extends RuntimeException
{
    public Estr4000OVF() {
        super();
    }

    public Estr4000OVF(String message) {
        super(message);
    }    

}
