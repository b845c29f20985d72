/*
 * Creates a new Helper on every get(), combining a Context and a ChannelStore taken from the two
 * providers given to the constructor.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class HelperFactory implements Provider {
	private final Provider context;
	private final Provider channelStore;

	public HelperFactory(Provider context, Provider channelStore) {
		this.context = context;
		this.channelStore = channelStore;
	}

	@Override
	public final Object get() {
		return new Helper((Context) context.get(), (ChannelStore) channelStore.get());
	}
}
