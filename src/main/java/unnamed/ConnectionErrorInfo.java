/*
 * Read-only view of a failed connection's error code.
 */
package unnamed;

public interface ConnectionErrorInfo
{
    int getErrorCode();
}
