/*
 * Sends a CrashReport's feedback through HelpClient on the ApiClient behind the Connection, and
 * returns the pending result wrapped so that callbacks receive mapped results.
 */
package unnamed;

public final class ConnectionOperationImpl extends ConnectionOperation
{
    ConnectionOperationImpl(Connection connection, DefaultListenerRegistry registry)
    {
        super(connection, registry);
    }

    @Override
    public final PendingResultHandler execute(CrashReport report)
    {
        DefaultListenerRegistry registry = this.registry;
        Connection connection = this.connection;
        // Returns null when the Connection is not a ConnectionHelperWrapper.
        ApiClient unwrapped = registry.unwrapConnectionHelper(connection);
        HelpFeedback request = report.getRequest();
        PendingResult client = HelpClient.sendFeedback(unwrapped, request);
        // Results delivered later pass through ResultWrapper.MAPPER.
        PendingResultHandler handler = registry.wrapResultHandler(client);
        return handler;
    }
}
