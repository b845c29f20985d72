/*
 * Supplies the explicit intent for the main settings screen, taking the Context from the delegate
 * provider on every get.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainSettingsIntentFactory implements Provider {
  private final Provider delegate;

  public ProvideMainSettingsIntentFactory(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Static form for callers that already hold a Context; a null intent raises NullPointerException
   * with the given message.
   */
  public static Intent provideMainSettingsIntent(Context context) {
    return (Intent) Preconditions.checkNotNull(AppModule.mainSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideMainSettingsIntent((Context) delegate.get());
  }
}
