/*
 * Returns the same AppComponent2.restrictions field as RestrictionsProvider, cast to
 * RetailDemoRestrictions; checkNotNull throws NullPointerException while it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedRestrictionsProvider implements Provider {
  private final AppComponent2 component;

  public SharedRestrictionsProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return (RetailDemoRestrictions) Preconditions.checkNotNull(component.restrictions, "Cannot return null from a non-@Nullable @Provides method");
  }
}
