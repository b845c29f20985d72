package unnamed;

import android.content.Context;

public
final class NotificationHelperFactory implements Provider2 {
  private final Provider2 contextProvider;

  public NotificationHelperFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new helper, with its own empty account cache, on every call.
   */
  @Override
  public final Object get() {
    return new NotificationHelper((Context) this.contextProvider.get());
  }
}
