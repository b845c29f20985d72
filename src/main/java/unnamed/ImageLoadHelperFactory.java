/*
 * Provider that creates a new ImageLoadHelper on each get, passing the request manager from the
 * wrapped provider; instances come only from create.
 */
package unnamed;

import javax.inject.Provider;

public final class ImageLoadHelperFactory implements Provider {
  private final Provider provider;

  private ImageLoadHelperFactory(Provider provider) {
    this.provider = provider;
  }

  public static ImageLoadHelperFactory create(Provider provider) {
    return new ImageLoadHelperFactory(provider);
  }

  @Override
  public final Object get() {
    return new ImageLoadHelper((ContextResource) provider.get());
  }
}
