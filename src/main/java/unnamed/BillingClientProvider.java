package unnamed;

import android.app.Activity;

public final class BillingClientProvider implements Provider2 {
  private final Provider2 helperProvider;
  private final Provider2 activityProvider;

  public BillingClientProvider(Provider2 activityProvider, Provider2 helperProvider) {
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    return new BillingClientImpl((Activity) activityProvider.get(), (PackageInfoHelper) helperProvider.get());
  }
}
