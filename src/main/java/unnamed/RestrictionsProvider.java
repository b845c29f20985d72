/*
 * Returns AppComponent2.restrictions as RetailDemoRestrictions on every get(), with checkNotNull
 * throwing NullPointerException when unset; SharedRestrictionsProvider reads the same field.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestrictionsProvider implements Provider {
  private final AppComponent2 component;

  public RestrictionsProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return (RetailDemoRestrictions) Preconditions.checkNotNull(component.restrictions, "Cannot return null from a non-@Nullable @Provides method");
  }
}
