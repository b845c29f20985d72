/*
 * Provider whose get() makes a new ReportConfigFactory on every call, with a not-null check that
 * throws NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportConfigFactoryProvider implements Provider {
  private final ServiceModule module;

  public ReportConfigFactoryProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    return (ReportConfigFactory) Preconditions.checkNotNull(new ReportConfigFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
