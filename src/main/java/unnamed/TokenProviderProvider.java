package unnamed;

import android.content.Context;

public final class TokenProviderProvider implements Provider2 {
  private final Provider2 contextProvider;

  public TokenProviderProvider(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Context is pulled from the provider on every get, then passed on.
    Context context = (Context) contextProvider.get();
    return (LegacyTokenProvider) Preconditions2.checkNotNull(MiscUtils.newMotionController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
