/*
 * Fluent builder that collects APIs and listeners into an AuthClientBuilder, passing each one
 * through the registry first, and leaves build to subclasses. Each add method returns this so that
 * calls can be chained.
 */
package unnamed;

import android.content.Context;

public abstract class ConnectionBuilder
{
    public final Context context;
    public DefaultListenerRegistry registry;
    public AuthClientBuilder client;

    public abstract Connection build();

    public ConnectionBuilder addApi(ClientCallbacks callbacks)
    {
        // unwrapHelper returns null for callbacks that are not a ConnectionCallbacksWithHelper, so
        // such an object adds a null Api.
        client.addApi(registry.unwrapHelper(callbacks));
        return this;
    }

    public ConnectionBuilder addConnectionCallbacks(ConnectionCallbacks2 callbacks)
    {
        // The registry returns the same adapter for the same callbacks object, so adding it twice
        // passes one adapter both times.
        client.addConnectionCallbacks(registry.wrapConnectionCallbacks(callbacks));
        return this;
    }

    public ConnectionBuilder addOnConnectionFailedListener(ConnectionFailedListener2 listener)
    {
        client.addOnConnectionFailedListener(registry.wrapFailedListener(listener));
        return this;
    }

    public ConnectionBuilder(Context context)
    {
        // Each builder gets a fresh registry unless one is supplied.
        this(context, new DefaultListenerRegistry());
    }

    public ConnectionBuilder(Context context, DefaultListenerRegistry registry)
    {
        this.context = context;
        client = new AuthClientBuilder(context);
        this.registry = registry;
    }
}
