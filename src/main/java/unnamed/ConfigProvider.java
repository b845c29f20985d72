/*
 * Returns AppComponent2.config as it stands at each get(); unlike the other module providers, it
 * does no null check.
 */
package unnamed;

import android.support.annotation.Nullable;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
  private final AppComponent2 component;

  public ConfigProvider(AppComponent2 component) {
    this.component = component;
  }

  @Nullable
  @Override
  public final Object get() {
    return component.config;
  }
}
