/*
 * Dependency-injection provider that builds a new BillingClientImpl on each get call from the
 * activity and PackageInfoHelper its two providers supply.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

public final class BillingClientProvider implements Provider {
  private final Provider helperProvider;
  private final Provider activityProvider;

  public BillingClientProvider(Provider activityProvider, Provider helperProvider) {
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    return new BillingClientImpl((Activity) activityProvider.get(), (PackageInfoHelper) helperProvider.get());
  }
}
