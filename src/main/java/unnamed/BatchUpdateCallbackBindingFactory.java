/*
 * Provider binding that passes through the wrapped provider's callback and fails at once on null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hands on the wrapped provider's BatchUpdateThreadStateCallback, rejecting null. */
public final class BatchUpdateCallbackBindingFactory implements Provider {
  private final Provider callbackProvider;

  public BatchUpdateCallbackBindingFactory(Provider callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  @Override
  public final Object get() {
    // checkNotNull throws NullPointerException with this message when the wrapped provider yields
    // null; otherwise the same object is returned.
    return (BatchUpdateThreadStateCallback) Preconditions.checkNotNull(
        (BatchUpdateThreadStateCallback) callbackProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
