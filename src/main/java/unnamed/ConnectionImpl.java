/*
 * ClientCallbacks whose helper Api is always HelpClient.API.
 */
package unnamed;

public final class ConnectionImpl implements ConnectionCallbacksWithHelper, ConnectionSource {
    @Override
    public final Api getHelper() {
        return HelpClient.API;
    }
}
