/*
 * Provider that builds a new ImageLoader on each get, casting the untyped results of the context
 * and fetcher providers. A provider that returns the wrong type fails with ClassCastException at
 * that call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Factory for creating a {@link ImageLoader}.
 */
public final class ImageLoaderFactory implements Provider {

  private final Provider contextProvider;
  private final Provider fetcherProvider;

  public ImageLoaderFactory(
      Provider contextProvider,
      Provider fetcherProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public final Object get() {
    return new ImageLoader(
        (Context) contextProvider.get(),
        (ImageFetcher) fetcherProvider.get());
  }
}
