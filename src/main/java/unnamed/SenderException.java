/*
 * Checked exception whose cause is an ErrorCause.
 */
package unnamed;

public final class SenderException extends Exception
{
    public SenderException(ErrorCause cause)
    {
        super(cause);
    }
}
