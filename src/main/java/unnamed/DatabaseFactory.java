package unnamed;

import android.content.Context;

public final class DatabaseFactory implements Provider2 {
	private final Provider2 context;
	private final Provider2 channelStore;
	private final Provider2 bindingRegistry;

	public DatabaseFactory(Provider2 context, Provider2 channelStore, Provider2 bindingRegistry2) {
		this.context = context;
		this.channelStore = channelStore;
		this.bindingRegistry = bindingRegistry2;
	}

	@Override
	public final Object get() {
		// Every get call resolves all three providers and builds a fresh Database; nothing is
		// cached here.
		return new Database((Context) context.get(), (ChannelStore) channelStore.get(), (BindingRegistry) bindingRegistry.get());
	}
}
