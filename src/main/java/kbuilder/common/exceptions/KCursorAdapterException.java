/*
 * Unchecked exception whose every constructor hands the new instance to Common.Debug right after
 * super, so that call runs on construction even if the exception is never thrown.
 */
package kbuilder.common.exceptions;

public class KCursorAdapterException extends RuntimeException
{

    public KCursorAdapterException()
    {
        super();
        kbuilder.common.Common.Debug(this);
    }

    public KCursorAdapterException(String message)
    {
        super(message);
        kbuilder.common.Common.Debug(this);
    }

    public KCursorAdapterException(String message, Throwable cause)
    {
        super(message, cause);
        kbuilder.common.Common.Debug(this);
    }

    public KCursorAdapterException(Throwable cause)
    {
        super(cause);
        kbuilder.common.Common.Debug(this);
    }

}
