package unnamed;

import android.content.Context;

public final class ProvideDeviceParamsFactory implements fud {
  private final fud delegate;

  public ProvideDeviceParamsFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Builds a new provider from the delegate's context on each call.
   */
  @Override
  public final Object b_() {
    return (DeviceParamsProvider) Preconditions2.checkNotNull(AppModule.deviceParamsProvider((Context) delegate.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
