/*
 * Returns the DeviceParamsProvider held in AppComponent2.deviceParams, read on every get();
 * checkNotNull throws NullPointerException while that field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceParamsFactory implements Provider {
  private final AppComponent2 component;

  public DeviceParamsFactory(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent2 appModule = this.component;
    DeviceParamsProvider deviceParamsProvider = appModule.deviceParams;
    return Preconditions.checkNotNull(deviceParamsProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
