/*
 * Dagger-style Provider whose get() returns a fresh ActivityHelpFactory on every call, guarded by
 * Preconditions.checkNotNull, which throws NullPointerException with the given message if the
 * value is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHelpFactoryProvider implements Provider {
  private final HelpModule module;

  public ActivityHelpFactoryProvider(HelpModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    HelpModule module = this.module;
    return (ActivityHelpFactory) Preconditions.checkNotNull(new ActivityHelpFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
