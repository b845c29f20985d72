/*
 * Supplies a new NotificationHelper for the provided Context on every get() call, so no state, the
 * account cache included, is shared between results.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public
final class NotificationHelperFactory implements Provider {
  private final Provider contextProvider;

  public NotificationHelperFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new NotificationHelper((Context) this.contextProvider.get());
  }
}
