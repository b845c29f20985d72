package unnamed;

import android.content.Context;

public
final class ChimeProviderFactory implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 endpointProvider;

  public ChimeProviderFactory(Provider2 contextProvider, Provider2 endpointProvider) {
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Delegates to AppInjectors and rejects a null registration object with the given message
   * instead of returning it.
   */
  @Override
  public final Object get() {
    return Preconditions2.checkNotNull(AppInjectors.provideNotificationRegistration(
        (Context) this.contextProvider.get(), (ChimeEndpointResolver) this.endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
