/*
 * Unchecked exception with optional message; no constructor takes a cause.
 */
package kbuilder.common.exceptions;

public class EValueError extends RuntimeException
{
    public EValueError() {
        super();
    }

    public EValueError(String message) {
        super(message);
    }    
}
