/*
 * Provider that builds a new PageNavigator on each get around the PageRegistry from the wrapped
 * provider; instances come only from create.
 */
package unnamed;

import javax.inject.Provider;

public final class NavigatorFactory implements Provider {
  private final Provider provider;

  private NavigatorFactory(Provider provider) {
    this.provider = provider;
  }

  public static NavigatorFactory create(Provider provider) {
    return new NavigatorFactory(provider);
  }

  @Override
  public final Object get() {
    return new PageNavigator((PageRegistry) provider.get());
  }
}
