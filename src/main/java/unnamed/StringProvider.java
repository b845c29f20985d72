/*
 * Shared provider whose get returns the Primes tag string from PrimesModuleFactory, throwing
 * NullPointerException if that tag is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringProvider implements Provider {
    public static final StringProvider INSTANCE = new StringProvider();

    @Override // javax.inject.Provider
    public final Object get() {
        return (String) Preconditions.checkNotNull(PrimesModuleFactory.getPrimesTag(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
