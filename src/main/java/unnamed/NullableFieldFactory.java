package unnamed;

import android.support.annotation.Nullable;

public final class NullableFieldFactory implements Provider2 {
  private final AppModule2 module;

  public NullableFieldFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  @Nullable
  public final Object provide() {
    // Unlike the other factories, this is unchecked; callers must accept a null launchIntent.
    return module.launchIntent;
  }
}
