/*
 * Provider that creates a fresh GservicesReader on every get, using the ContentResolver from the
 * wrapped provider.
 */
package unnamed;

import android.content.ContentResolver;

import javax.inject.Provider;

public final class GservicesReaderProvider implements Provider {
  private final Provider delegate;

  public GservicesReaderProvider(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return new GservicesReader((ContentResolver) delegate.get());
  }
}
