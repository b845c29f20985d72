package unnamed;

import android.support.annotation.Nullable;

public final class ConfigProvider implements Provider2 {
  private final AppComponent2 component;

  public ConfigProvider(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Unlike the other providers here, returns config unchecked, so null can reach callers.
   */
  @Nullable
  @Override
  public final Object get() {
    return component.config;
  }
}
