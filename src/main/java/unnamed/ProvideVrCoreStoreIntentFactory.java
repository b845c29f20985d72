/*
 * Supplies the store listing view intent for the VR core app; get and the static provide share one
 * null-checked path.
 */
package unnamed;

import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVrCoreStoreIntentFactory implements Provider {
  static {
    new ProvideVrCoreStoreIntentFactory();
  }

  @Override
  public final Object get() {
    return provide();
  }

  public static Intent provide() {
    return (Intent) Preconditions.checkNotNull(AppModule.storeVrCoreIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
