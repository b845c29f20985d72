/*
 * A Provider with no fields, so the shared INSTANCE can serve every caller.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the clock that the account registration, the notification database, the upstream
 * manager and the media repository read the time from. Each get makes a new one.
 */
public final class ChimeDefaultExecutorFactory implements Provider {
  public static final ChimeDefaultExecutorFactory INSTANCE = new ChimeDefaultExecutorFactory();

  @Override
  public final Object get() {
    // newBindingRegistry runs on each get, and a null result throws NullPointerException instead
    // of being returned.
    return (BindingRegistry) Preconditions.checkNotNull(MiscUtils.newBindingRegistry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
