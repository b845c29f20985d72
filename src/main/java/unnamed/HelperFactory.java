package unnamed;

import android.content.Context;

public final class HelperFactory implements Provider2 {
	private final Provider2 context;
	private final Provider2 channelStore;

	public HelperFactory(Provider2 context, Provider2 channelStore) {
		this.context = context;
		this.channelStore = channelStore;
	}

	@Override
	public final Object get() {
		// Builds a new Helper on each call, resolving both providers afresh.
		return new Helper((Context) context.get(), (ChannelStore) channelStore.get());
	}
}
