package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProvideMainSettingsIntentFactory implements fud {
  private final fud delegate;

  public ProvideMainSettingsIntentFactory(fud delegate) {
    this.delegate = delegate;
  }

  public static Intent provideMainSettingsIntent(Context context) {
    return (Intent) Preconditions2.checkNotNull(AppModule.mainSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh intent each time; callers may change it without affecting later requests.
   */
  @Override
  public final Object b_() {
    return provideMainSettingsIntent((Context) delegate.b_());
  }
}
