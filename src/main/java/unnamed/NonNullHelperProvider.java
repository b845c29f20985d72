package unnamed;

public final class NonNullHelperProvider implements Provider2 {
	private final Provider2 provider;

	public NonNullHelperProvider(Provider2 provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		// Rejects a null from the wrapped provider instead of passing it downstream.
		return (Helper) Preconditions2.checkNotNull((Helper) provider.get(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
