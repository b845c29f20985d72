/*
 * Creates a new ChannelStore on each get(), passing it the Context taken from the single wrapped
 * provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class StoreFactory implements Provider {
	private final Provider provider;

	public StoreFactory(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return new ChannelStore((Context) provider.get());
	}
}
