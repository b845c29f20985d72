/*
 * Wraps MiscUtils.newContextHelper in a Provider, asking contextProvider for the context on each
 * get.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the notification library's token source for the context; each get makes a new one.
 */
public final class ChimeClientFactory implements Provider {
  private final Provider contextProvider;

  public ChimeClientFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // If newContextHelper returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null.
    return (ContextHelper) Preconditions.checkNotNull(
        MiscUtils.newContextHelper((Context) contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
