/*
 * Stateless shared callback that logs a warning under WelcomeManager's tag when given false and
 * does nothing on true.
 */
package unnamed;

import android.util.Log;

final class WelcomeDeleteCallback implements BooleanCallback {
  public static final BooleanCallback INSTANCE = new WelcomeDeleteCallback();

  @Override
  public final void onResult(Object result) {
    // The result must be a Boolean: null throws NullPointerException, and any other type throws
    // ClassCastException.
    boolean success = ((Boolean) result).booleanValue();
    if (!success) {
      Log.w(WelcomeManager.TAG, "Failed to delete previous welcome");
    }
  }

  private WelcomeDeleteCallback() {}
}
