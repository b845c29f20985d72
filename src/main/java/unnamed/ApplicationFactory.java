/*
 * Dagger provider that returns the Application held by a ContextModule; get delegates to the
 * static provideApplication, whose checkNotNull throws a NullPointerException with the given
 * message when the module's application is null.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application held by a {@link ContextModule}.
 */
public final class ApplicationFactory implements Provider {
  private final ContextModule module;

  public ApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(ContextModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(ContextModule module) {
    return (Application) Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
