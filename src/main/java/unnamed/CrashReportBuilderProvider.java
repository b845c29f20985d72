/*
 * Provider whose get() makes a new, empty CrashReportBuilder on every call, so builder state is
 * not shared between calls; a not-null check throws NullPointerException on null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashReportBuilderProvider implements Provider {
  private final ServiceModule module;

  public CrashReportBuilderProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    return (CrashReportBuilder) Preconditions.checkNotNull(new CrashReportBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
