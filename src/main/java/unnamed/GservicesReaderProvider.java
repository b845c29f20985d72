package unnamed;

import android.content.ContentResolver;

public final class GservicesReaderProvider implements Provider2 {
  private final Provider2 delegate;

  public GservicesReaderProvider(Provider2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return new GservicesReader((ContentResolver) delegate.get());
  }
}
