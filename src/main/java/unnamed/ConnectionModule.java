/*
 * Holds one ConnectionImpl, made at construction, and hands out that same instance from
 * getConnection.
 */
package unnamed;

public class ConnectionModule {
    public ConnectionImpl connectionImpl;

    public ConnectionSource getConnection() {
        return connectionImpl;
    }

    public ConnectionModule() {
        ConnectionImpl connectionImpl = new ConnectionImpl();
        this.connectionImpl = connectionImpl;
    }
}
