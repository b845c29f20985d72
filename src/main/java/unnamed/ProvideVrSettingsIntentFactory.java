package unnamed;

import android.content.Intent;

public final class ProvideVrSettingsIntentFactory implements fud {
  static {
    new ProvideVrSettingsIntentFactory();
  }

  @Override
  public final Object b_() {
    return provide();
  }

  /**
   * Sets only the action string; with no component, the system resolves the handler.
   */
  public static Intent provide() {
    return (Intent) Preconditions2.checkNotNull(AppModule.vrSettingsIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
