/*
 * Adapts a Provider of ContextComponent into one of ThreadDelegate, asking the wrapped provider on
 * every get.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hands on the wrapped provider's ContextComponent as the ThreadDelegate, rejecting null. */
public final class ChimeConfigHelperFactory implements Provider {
  private final Provider delegate;

  public ChimeConfigHelperFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // A null from the delegate becomes a NullPointerException with this message instead of being
    // returned.
    return (ThreadDelegate) Preconditions.checkNotNull((ContextComponent) delegate.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
