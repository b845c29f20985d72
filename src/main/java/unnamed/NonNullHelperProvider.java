/*
 * Returns the wrapped provider's Helper, and fails with Dagger's checkNotNull error if that
 * provider yields null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonNullHelperProvider implements Provider {
	private final Provider provider;

	public NonNullHelperProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return (Helper) Preconditions.checkNotNull((Helper) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
