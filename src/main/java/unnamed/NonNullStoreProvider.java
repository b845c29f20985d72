package unnamed;

public final class NonNullStoreProvider implements Provider2 {
	private final Provider2 provider;

	public NonNullStoreProvider(Provider2 provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		// Rejects a null from the wrapped provider instead of passing it on to callers.
		return (ChannelStore) Preconditions2.checkNotNull((ChannelStore) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
