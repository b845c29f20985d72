/*
 * A provider that builds a new ChannelState on each get call from the flag the wrapped provider
 * supplies, cast to BuildFlag.
 */
package unnamed;

import javax.inject.Provider;

public final class ChannelStateFactory
        implements Provider {
    private final Provider channelProvider;

    public ChannelStateFactory(Provider channelProvider) {
        this.channelProvider = channelProvider;
    }

    @Override
    public final Object get() {
        return new ChannelState((BuildFlag) this.channelProvider.get());
    }
}
