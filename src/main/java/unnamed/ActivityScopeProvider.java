/*
 * Reads the module's activity field on each get, so it returns whatever the module holds at that
 * moment. A null field throws a NullPointerException with Dagger's message.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the activity held by a ParentComponent.
 */
public final class ActivityScopeProvider implements Provider {
  private final ParentComponent module;

  public ActivityScopeProvider(ParentComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideActivity(module);
  }

  public static Activity provideActivity(ParentComponent module) {
    return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
