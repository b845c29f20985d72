package unnamed;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUpdatesSettingsFactory implements Provider {
  private final Provider delegate;

  public ProvideUpdatesSettingsFactory(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Static entry point shares the null check with get, which supplies the context from the
   * delegate.
   */
  public static Intent provideUpdatesSettingsIntent(Context context) {
    return (Intent) Preconditions.checkNotNull(AppModule.updatesSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideUpdatesSettingsIntent((Context) delegate.get());
  }
}
