/*
 * Provider that passes the delegate's Settings2 through InjectorModule.provideSettings. It throws
 * a NullPointerException if the result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the {@link Settings2} from {@link InjectorModule}, rejecting null. */
public final class NonNullSettingsProvider implements Provider {

  private final Provider delegate;

  public NonNullSettingsProvider(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (Settings2) Preconditions.checkNotNull(InjectorModule.provideSettings((Settings2) delegate.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
