package unnamed;

import android.content.Intent;

public final class ProvideHomeStoreIntentFactory implements fud {
  static {
    new ProvideHomeStoreIntentFactory();
  }

  @Override
  public final Object b_() {
    return provide();
  }

  /**
   * New store view intent per call, pointing at the home package details page.
   */
  public static Intent provide() {
    return (Intent) Preconditions2.checkNotNull(AppModule.storeHomeIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
