/*
 * Wraps another provider so that a null ThreadNotificationBuilder fails at once instead of
 * reaching the caller.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hands on the wrapped provider's ThreadNotificationBuilder, rejecting null. */
public final class ThreadEventWrapperFactory implements Provider {
  private final Provider delegate;

  public ThreadEventWrapperFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // A null result throws NullPointerException carrying this message; a result of another type
    // throws ClassCastException first.
    return (ThreadNotificationBuilder) Preconditions.checkNotNull(
        (ThreadNotificationBuilder) delegate.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
