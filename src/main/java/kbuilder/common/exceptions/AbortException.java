/*
 * Unchecked, so callers need no throws clause; carries no message, having only the implicit
 * constructor.
 */
package kbuilder.common.exceptions;

public class AbortException extends RuntimeException
{
}
