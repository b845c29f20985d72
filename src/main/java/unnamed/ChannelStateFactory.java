package unnamed;

/**
 * Returns a new ChannelState on every get, read from the provider.
 */
public final class ChannelStateFactory
        implements Provider2 {
    private final Provider2 channelProvider;

    public ChannelStateFactory(Provider2 channelProvider) {
        this.channelProvider = channelProvider;
    }

    @Override
    public final Object get() {
        return new ChannelState((BuildFlag) this.channelProvider.get());
    }
}
