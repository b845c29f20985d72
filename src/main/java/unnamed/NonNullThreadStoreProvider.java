package unnamed;

public final class NonNullThreadStoreProvider implements Provider2 {
	private final Provider2 provider;

	public NonNullThreadStoreProvider(Provider2 provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		// Rejects a null from the wrapped provider instead of passing it on to callers.
		return (ThreadStore) Preconditions2.checkNotNull((Database) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
