/*
 * Provider that reads a Context from its context provider on each get() and passes it to
 * MiscUtils.newMotionController, returning the result as a LegacyTokenProvider and throwing
 * NullPointerException if it is null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenProviderProvider implements Provider {
  private final Provider contextProvider;

  public TokenProviderProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return (LegacyTokenProvider) Preconditions.checkNotNull(MiscUtils.newMotionController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
