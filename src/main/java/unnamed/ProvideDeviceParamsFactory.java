/*
 * Each get fetches a Context from the delegate and returns a new DeviceParamsProvider built from
 * it, throwing NullPointerException if that is null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceParamsFactory implements Provider {
  private final Provider delegate;

  public ProvideDeviceParamsFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (DeviceParamsProvider) Preconditions.checkNotNull(AppModule.deviceParamsProvider((Context) delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
