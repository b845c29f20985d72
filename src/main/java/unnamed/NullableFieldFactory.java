/*
 * Returns the module's launchIntent field as it is on each get(); there is no null check here, so
 * a null value passes straight through.
 */
package unnamed;

import android.support.annotation.Nullable;

import javax.inject.Provider;

public final class NullableFieldFactory implements Provider {
  private final AppModule2 module;

  public NullableFieldFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  @Nullable
  public final Object get() {
    return module.launchIntent;
  }
}
