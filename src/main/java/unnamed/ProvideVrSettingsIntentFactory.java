/*
 * Supplies an implicit intent carrying only the VR settings action, which resolves only if an
 * installed app declares that action.
 */
package unnamed;

import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVrSettingsIntentFactory implements Provider {
  static {
    new ProvideVrSettingsIntentFactory();
  }

  @Override
  public final Object get() {
    return provide();
  }

  public static Intent provide() {
    return (Intent) Preconditions.checkNotNull(AppModule.vrSettingsIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
