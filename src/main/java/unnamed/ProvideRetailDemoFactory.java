/*
 * Each get fetches a Context from the delegate and returns new RetailDemoRestrictions built from
 * it, throwing NullPointerException if the result is null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRetailDemoFactory implements Provider {
  private final Provider delegate;

  public ProvideRetailDemoFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (RetailDemoRestrictions) Preconditions.checkNotNull(AppModule.retailDemoRestrictions((Context) delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
