package unnamed;

import android.content.Context;

/**
 * Factory for creating a {@link ImageLoader}.
 */
public final class ImageLoaderFactory implements Provider2 {

  private final Provider2 contextProvider;
  private final Provider2 fetcherProvider;

  public ImageLoaderFactory(
      Provider2 contextProvider,
      Provider2 fetcherProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public final Object get() {
    // Builds a new loader on every call. Both providers are queried each time and must return the
    // cast types.
    return new ImageLoader(
        (Context) contextProvider.get(),
        (ImageFetcher) fetcherProvider.get());
  }
}
