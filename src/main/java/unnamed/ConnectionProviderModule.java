/*
 * Singleton Provider whose get() returns MiscUtils.newTracker() as a Tracker, throwing
 * NullPointerException with the given message if it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionProviderModule implements Provider
{
    public static final ConnectionProviderModule INSTANCE = new ConnectionProviderModule();

    @Override
    public final Object get()
    {
        return (Tracker)Preconditions.checkNotNull(MiscUtils.newTracker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
