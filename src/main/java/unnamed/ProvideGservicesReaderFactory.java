package unnamed;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGservicesReaderFactory implements Provider {
  private final Provider delegate;

  public ProvideGservicesReaderFactory(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Static path for callers holding a resolver; get fetches the resolver from the delegate each
   * time.
   */
  public static GservicesReader provideGservicesReader(ContentResolver gservicesResolver) {
    return (GservicesReader) Preconditions.checkNotNull(AppModule.gservicesReader(gservicesResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideGservicesReader((ContentResolver) delegate.get());
  }
}
