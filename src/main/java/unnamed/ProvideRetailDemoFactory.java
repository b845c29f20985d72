package unnamed;

import android.content.Context;

public final class ProvideRetailDemoFactory implements fud {
  private final fud delegate;

  public ProvideRetailDemoFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Creates new restrictions from the delegate's context on each call.
   */
  @Override
  public final Object b_() {
    return (RetailDemoRestrictions) Preconditions2.checkNotNull(AppModule.retailDemoRestrictions((Context) delegate.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
