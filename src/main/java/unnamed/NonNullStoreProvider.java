/*
 * Passes through the ChannelStore from a wrapped provider, casting it and rejecting a null result
 * with Dagger's checkNotNull before returning it.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonNullStoreProvider implements Provider {
	private final Provider provider;

	public NonNullStoreProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return (ChannelStore) Preconditions.checkNotNull((ChannelStore) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
