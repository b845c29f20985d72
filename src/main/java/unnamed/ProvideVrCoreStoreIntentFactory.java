package unnamed;

import android.content.Intent;

public final class ProvideVrCoreStoreIntentFactory implements fud {
  static {
    new ProvideVrCoreStoreIntentFactory();
  }

  @Override
  public final Object b_() {
    return provide();
  }

  /**
   * Each call builds a new store view intent for the VR core package.
   */
  public static Intent provide() {
    return (Intent) Preconditions2.checkNotNull(AppModule.storeVrCoreIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
