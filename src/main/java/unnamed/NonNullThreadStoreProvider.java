/*
 * Returns the wrapped provider's value as a ThreadStore, so it must be a Database; a null result
 * is rejected by Dagger's checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonNullThreadStoreProvider implements Provider {
	private final Provider provider;

	public NonNullThreadStoreProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return (ThreadStore) Preconditions.checkNotNull((Database) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
