/*
 * Builds a new Database on every get() call from a Context, a ChannelStore and a BindingRegistry,
 * each taken fresh from its own injected provider at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider {
	private final Provider context;
	private final Provider channelStore;
	private final Provider bindingRegistry;

	public DatabaseFactory(Provider context, Provider channelStore, Provider bindingRegistry2) {
		this.context = context;
		this.channelStore = channelStore;
		this.bindingRegistry = bindingRegistry2;
	}

	@Override
	public final Object get() {
		return new Database((Context) context.get(), (ChannelStore) channelStore.get(), (BindingRegistry) bindingRegistry.get());
	}
}
