/*
 * Base for an operation that runs on a Connection and uses a registry to convert between wrapper
 * types and underlying types; execute sends a CrashReport.
 */
package unnamed;

public abstract class ConnectionOperation
{
    public Connection connection;
    public DefaultListenerRegistry registry;

    public ConnectionOperation(Connection connection,
                               DefaultListenerRegistry registry)
    {
        this.connection = connection;
        this.registry = registry;
    }

    public abstract PendingResultHandler execute(CrashReport report);

}
