package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProvideMainActivityIntentFactory implements fud {
  private final fud delegate;

  public ProvideMainActivityIntentFactory(fud delegate) {
    this.delegate = delegate;
  }

  public static Intent provideMainActivityIntent(Context context) {
    return (Intent) Preconditions2.checkNotNull(AppModule.mainActivityIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new intent is built per call, so extras added by one caller do not reach others.
   */
  @Override
  public final Object b_() {
    return provideMainActivityIntent((Context) delegate.b_());
  }
}
