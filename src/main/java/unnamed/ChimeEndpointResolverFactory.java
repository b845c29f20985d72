/*
 * Supplies a fresh ChimeEndpointResolver on every get() call, pairing the AccountProvider from the
 * preferences provider with the ChannelState from the flags provider; a provider of another type
 * fails its cast when get() runs.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeEndpointResolverFactory implements Provider {
  private final Provider preferencesProvider;
  private final Provider flagsProvider;

  public
  ChimeEndpointResolverFactory(Provider preferencesProvider, Provider flagsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    return new ChimeEndpointResolver(
        (AccountProvider) preferencesProvider.get(), (ChannelState) flagsProvider.get());
  }
}
