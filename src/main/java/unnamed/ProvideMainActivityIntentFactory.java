/*
 * Supplies the explicit intent that opens MainActivity, taking the Context from the delegate
 * provider on every get.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainActivityIntentFactory implements Provider {
  private final Provider delegate;

  public ProvideMainActivityIntentFactory(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Static form for callers that already hold a Context; a null intent raises NullPointerException
   * with the given message.
   */
  public static Intent provideMainActivityIntent(Context context) {
    return (Intent) Preconditions.checkNotNull(AppModule.mainActivityIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideMainActivityIntent((Context) delegate.get());
  }
}
