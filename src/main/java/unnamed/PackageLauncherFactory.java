/*
 * Provider returning the module's packageMonitor field on each get(); a null field throws
 * NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageLauncherFactory implements Provider {
  private final AppModule2 module;

  public PackageLauncherFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(module.packageMonitor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
