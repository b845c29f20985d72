/*
 * Provider that passes the delegate's NotificationRegistrar2 through
 * InjectorModule.provideNotificationRegistrar. It throws a NullPointerException with the given
 * message if that call returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the {@link NotificationRegistrar2} from {@link InjectorModule}, rejecting null. */
public final class NonNullRegistrarProvider implements Provider {

  private final Provider delegate;

  public NonNullRegistrarProvider(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (NotificationRegistrar2) Preconditions.checkNotNull(
        InjectorModule.provideNotificationRegistrar((NotificationRegistrar2) delegate.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
