package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProvideUpdatesSettingsFactory implements fud {
  private final fud delegate;

  public ProvideUpdatesSettingsFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Static entry point shares the null check with b_, which supplies the context from the
   * delegate.
   */
  public static Intent provideUpdatesSettingsIntent(Context context) {
    return (Intent) Preconditions2.checkNotNull(AppModule.updatesSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object b_() {
    return provideUpdatesSettingsIntent((Context) delegate.b_());
  }
}
