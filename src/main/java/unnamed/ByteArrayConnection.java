/*
 * BaseConnection built from a RequestConfig and an in-memory byte array.
 */
package unnamed;

public final class ByteArrayConnection extends BaseConnection
{
    ByteArrayConnection(RequestConfig config, byte[] data)
    {
        super(config, data);
    }
}
