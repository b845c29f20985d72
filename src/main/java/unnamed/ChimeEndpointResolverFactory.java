package unnamed;

public final class ChimeEndpointResolverFactory implements Provider2 {
  private final Provider2 preferencesProvider;
  private final Provider2 flagsProvider;

  public
  ChimeEndpointResolverFactory(Provider2 preferencesProvider, Provider2 flagsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * Builds a new resolver on every call; a provider yielding another type fails the cast with
   * ClassCastException.
   */
  @Override
  public final Object get() {
    return new ChimeEndpointResolver(
        (SharedDataPrefs) preferencesProvider.get(), (ChannelState) flagsProvider.get());
  }
}
