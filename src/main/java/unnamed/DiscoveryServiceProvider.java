/*
 * Returns the DiscoveryService held in AppComponent2.discoveryService, read anew on each get();
 * checkNotNull throws NullPointerException when it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryServiceProvider implements Provider {
  private final AppComponent2 component;

  public DiscoveryServiceProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DiscoveryService discoveryService = component.discoveryService;
    return Preconditions.checkNotNull(discoveryService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
