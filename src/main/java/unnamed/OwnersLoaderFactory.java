/*
 * Injection provider returning a new OwnersLoader on each get(); INSTANCE is a shared, stateless
 * singleton.
 */
package unnamed;

import javax.inject.Provider;

public final class OwnersLoaderFactory implements Provider {

  public static final OwnersLoaderFactory INSTANCE = new OwnersLoaderFactory();

  @Override
  public final Object get() {
    return new OwnersLoader();
  }
}
