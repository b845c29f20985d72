/*
 * Supplies the store listing view intent for the home app; get and the static provide share one
 * null-checked path, and each call builds a new intent.
 */
package unnamed;

import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHomeStoreIntentFactory implements Provider {
  static {
    new ProvideHomeStoreIntentFactory();
  }

  @Override
  public final Object get() {
    return provide();
  }

  public static Intent provide() {
    return (Intent) Preconditions.checkNotNull(AppModule.storeHomeIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
