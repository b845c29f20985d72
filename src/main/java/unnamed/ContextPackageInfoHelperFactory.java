/*
 * Adapts a Context provider, held from construction, into a provider of PackageInfoHelper; the
 * Context provider's result is cast without a check, so it must yield a Context.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextPackageInfoHelperFactory implements Provider {
  @Override
  public final Object get() {
    // Builds a new helper on each get(), fetching the Context from its provider at that time.
    return new PackageInfoHelper((Context) contextProvider.get());
  }

  public ContextPackageInfoHelperFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  private final Provider contextProvider;
}
