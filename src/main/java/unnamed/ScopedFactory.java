/*
 * Looks up the connectivity system service from the application and passes it through Dagger's
 * null check, so a null service throws NullPointerException with the given message instead of
 * being returned.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

/**
 * Provides the application's {@link ConnectivityManager}, for the screens that check the network.
 */
public final class ScopedFactory {
  /**
   * Only the static create is used, so no instance is ever made.
   */
  private ScopedFactory() {}

  public static ConnectivityManager create(Application application) {
    return (ConnectivityManager) Preconditions.checkNotNull(application.getSystemService(Context.CONNECTIVITY_SERVICE), "Cannot return null from a non-@Nullable @Provides method");
  }
}
