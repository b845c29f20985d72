package unnamed;

import javax.inject.Provider;

/**
 * Builds a new EnvironmentResolver per get() call, from prefs and flags providers.
 */
public final class EnvironmentResolverFactory
  implements Provider
{
  private final Provider prefsProvider;
  private final Provider flagsProvider;

  public EnvironmentResolverFactory(Provider prefsProvider, Provider flagsProvider)
  {
    this.prefsProvider = prefsProvider;
    this.flagsProvider = flagsProvider;
  }
  
  @Override
  public final Object get()
  {
    return new EnvironmentResolver((AccountProvider)prefsProvider.get(), (ChannelState)flagsProvider.get());
  }
}
