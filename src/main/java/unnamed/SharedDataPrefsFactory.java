/*
 * Provider whose get() delegates to the static provideSharedDataPrefs, so both paths apply the
 * same null check and throw NullPointerException with the given message when the module's field is
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedDataPrefsFactory implements Provider {
  private final AppModule2 module;

  public SharedDataPrefsFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object get() {
    return provideSharedDataPrefs(module);
  }

  /**
   * The AccountProvider value is the module's navigator field, read on each call.
   */
  public static AccountProvider provideSharedDataPrefs(AppModule2 buildClient) {
    return Preconditions.checkNotNull(buildClient.navigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
