/*
 * Base class for navigator pages; every lifecycle hook defaults to doing nothing.
 */
package unnamed;

import android.os.Bundle;

public abstract class Page {
  /**
   * Set by PageNavigator.push; a nonzero value makes pop forward a result to the page beneath.
   */
  public int resultCode;

  public void onActivityResult(int i, int i2) {}

  public abstract PageCreator getCreator();

  public void onPrepare() {}

  /**
   * The flag is ignored here; onVisible runs either way.
   */
  public void setVisible(boolean resumed) {
    onVisible();
  }

  public void onVisible() {}

  public void onStart() {}

  /**
   * Continues the navigation at once by invoking the callback with nulls; overrides can defer the
   * call.
   */
  public void onNavigateBack(EntityEventCallback unused) {
    unused.onEntityEvent(null, null);
  }

  public void onPause() {}

  public void onDestroy() {}

  public Bundle getState() {
    return null;
  }

  public boolean isPopup() {
    return false;
  }
}
