/*
 * Hands out whatever AppInjectors.provideNotificationRegistration builds from the current Context
 * and ChimeEndpointResolver; Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the message shown, so callers never receive null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public
final class ChimeProviderFactory implements Provider {
  private final Provider contextProvider;
  private final Provider endpointProvider;

  public ChimeProviderFactory(Provider contextProvider, Provider endpointProvider) {
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(AppInjectors.provideNotificationRegistration(
        (Context) this.contextProvider.get(), (ChimeEndpointResolver) this.endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
