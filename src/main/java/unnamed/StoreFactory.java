package unnamed;

import android.content.Context;

/**
 * Every get call builds a new ChannelStore from the supplied Context.
 */
public final class StoreFactory implements Provider2 {
	private final Provider2 provider;

	public StoreFactory(Provider2 provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return new ChannelStore((Context) provider.get());
	}
}
