/*
 * Builds ViewLayers from an AccountProvider (first) and a ChannelState (second). The constructor
 * argument order must match, since each value is cast to its fixed type on get.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewLayersFactory implements Provider {
  private final Provider first;
  private final Provider second;

  public ProvideViewLayersFactory(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    return (ViewLayers) Preconditions.checkNotNull(AppModule.viewLayers((AccountProvider) first.get(), (ChannelState) second.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
