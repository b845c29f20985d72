/*
 * Adjusts the discovery screen's toolbar backdrop as the card list scrolls, and updates the action
 * bar and preference sync after each collection result. AppDiscoveryFragment's scroll listener
 * calls updateToolbar on every scroll event. Its showResponse calls refreshDiscoveryFragment with
 * whether a response object arrived. All state is read from and written to the shared
 * MainActivity, including its discovery fragment, scrim view and background view.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.vr.home.app.MainActivity;

public class AppDiscoveryController {
  public final MainActivity activity;

  /**
   * Fades the background in over the first actionBarHeight pixels of scroll. Example: with height
   * 100 and top -10 the ratio is 0.1, so the background alpha is 25 and the scrim sits at 0.15,
   * tinted 40% of the way from black to scrimColor. With top -60 the ratio is 0.6, the background
   * alpha is 153 and the scrim alpha is about 0.55.
   */
  public void updateToolbar() {
    if (activity.appDiscoveryFragment == null) {
      return;
    }
    AppDiscoveryFragment fragment = activity.appDiscoveryFragment;
    int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
    View view = null;
    if (firstVisibleItemPosition >= 0) {
      View firstView =
          fragment.layoutManager.findViewByPosition(firstVisibleItemPosition);
      if (fragment.layoutManager.getItemViewType(firstView)
              == 0 && firstView.getVisibility() == View.VISIBLE) {
        view = firstView;
      }
    }
    // When there is no visible type-0 item at the top, for example because it has scrolled out or
    // the list is empty, the toolbar is shown fully opaque.
    if (view == null) {
      activity.scrimView.setAlpha(1.0f);
      activity.scrimView.setBackgroundColor(activity.scrimColor);
      activity.backgroundDrawable.setAlpha(255);
      activity.backgroundView.setBackground(activity.backgroundDrawable);
      return;
    }
    float min = Math.min(((float) (-view.getTop())) / activity.actionBarHeight, 1.0f);
    activity.backgroundDrawable.setAlpha((int) (255.0f * min));
    activity.backgroundView.setBackground(activity.backgroundDrawable);
    if (min < 0.25f) {
      Integer color = (Integer) activity.colorEvaluator.evaluate(min / 0.25f, 0xff000000, activity.scrimColor);
      activity.scrimView.setAlpha(0.15f);
      activity.scrimView.setBackgroundColor(color);
      return;
    }
    activity.scrimView.setAlpha(((min - 0.25f) / 0.75f) * 0.85f + 0.15f);
    activity.scrimView.setBackgroundColor(activity.scrimColor);
  }

  public void refreshDiscoveryFragment(boolean hasCollectionsData) {
    Fragment fragment =
        activity.getSupportFragmentManager()
            .findFragmentById(R.id.fragment_container);
    if (fragment == null) {
      return;
    }
    // The action bar state changes only when the discovery fragment is the one shown. The third
    // flag is true only when data arrived, the swipe layout is visible and the adapter has at
    // least one item.
    if (TextUtils.equals(
        fragment.getTag(), "APP_DISCOVERY_FRAGMENT_TAG")) {
      MainActivity mainActivity = activity;
      MainActivity.setActionBarState(
          mainActivity,
          null,
          hasCollectionsData
              && !mainActivity.appDiscoveryFragment.isRefreshing()
              && activity.appDiscoveryFragment.hasItems(),
          true,
          false);
    }
    // Syncs only when data arrived, the device is not a retail demo, and no recreate is pending.
    if (hasCollectionsData
        && !activity.preferenceStore.service.isRetailDemoActive()
        && !activity.pendingRecreate) {
      activity.eventRecorder.syncPreferences(activity.activityCallbacks);
    }
  }

  public AppDiscoveryController(MainActivity activity) {
    this.activity = activity;
  }
}
