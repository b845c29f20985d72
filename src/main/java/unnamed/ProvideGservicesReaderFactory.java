package unnamed;

import android.content.ContentResolver;

public final class ProvideGservicesReaderFactory implements fud {
  private final fud delegate;

  public ProvideGservicesReaderFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Static path for callers holding a resolver; b_ fetches the resolver from the delegate each
   * time.
   */
  public static GservicesReader provideGservicesReader(ContentResolver gservicesResolver) {
    return (GservicesReader) Preconditions2.checkNotNull(AppModule.gservicesReader(gservicesResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object b_() {
    return provideGservicesReader((ContentResolver) delegate.b_());
  }
}
