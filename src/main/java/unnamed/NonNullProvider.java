/*
 * Adapts a provider so each get returns the delegate's value passed through Optional.of; a null
 * delegate is rejected at construction.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

final class NonNullProvider implements Provider {
  private final Provider delegate;

  NonNullProvider(Provider delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  public final Object get() {
    // Wraps each value supplied by the delegate.
    return Optional.of(this.delegate.get());
  }
}
