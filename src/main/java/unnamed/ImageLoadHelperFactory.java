package unnamed;

/**
 * Each get() builds a new ImageLoadHelper with an empty queue.
 */
public final class ImageLoadHelperFactory implements Provider2 {
  private final Provider2 provider;

  private ImageLoadHelperFactory(Provider2 provider) {
    this.provider = provider;
  }

  public static ImageLoadHelperFactory create(Provider2 provider) {
    return new ImageLoadHelperFactory(provider);
  }

  @Override
  public final Object get() {
    return new ImageLoadHelper((ContextResource) provider.get());
  }
}
