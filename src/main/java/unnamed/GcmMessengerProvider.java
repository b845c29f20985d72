package unnamed;

import android.content.Context;

public final class GcmMessengerProvider implements Provider2 {
  private final Provider2 contextProvider;

  public GcmMessengerProvider(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Context is pulled from the provider on every get, then passed on.
    Context context = (Context) contextProvider.get();
    return (GcmMessenger) Preconditions2.checkNotNull(MiscUtils.newMotionHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
