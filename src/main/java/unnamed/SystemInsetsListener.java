/*
 * Applies system window insets to the main activity. It pushes the top inset into the nav drawer's
 * header views and gives the drawer layout margins on the sides that depend on orientation. It
 * then stores the top inset as the status bar height, sizes the status bar background to it and
 * refreshes the toolbar. The returned insets have the top set to 0, along with the sides already
 * covered by margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

/**
 * {@link android.view.View.OnApplyWindowInsetsListener} for MainActivity
 */
public final class SystemInsetsListener implements View.OnApplyWindowInsetsListener {
    private final MainActivity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        boolean isPortrait = true;
        MainActivity mainActivity = this.activity;
        NavDrawerFragment navDrawerFragment = mainActivity.navDrawerFragment;
        int topInset = insets.getSystemWindowInsetTop();
        navDrawerFragment.accountNavigationView.setTopInset(topInset);
        navDrawerFragment.foregroundDrawable.topInset = topInset;
        navDrawerFragment.signedOutHeaderView.setPadding(navDrawerFragment.signedOutHeaderView.getPaddingLeft(), topInset, navDrawerFragment.signedOutHeaderView.getPaddingRight(), navDrawerFragment.signedOutHeaderView.getPaddingBottom());
        // 1 is Configuration.ORIENTATION_PORTRAIT; any other value takes the landscape branch.
        if (mainActivity.getResources().getConfiguration().orientation != 1) {
            isPortrait = false;
        }
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        if (isPortrait) {
            // Example: in portrait with a 48px bottom inset, the drawer gets a 48px bottom margin
            // and the bottom inset passed on becomes 0, so it is not applied again.
            lp.setMargins(0, 0, 0, insets.getSystemWindowInsetBottom());
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        } else {
            // In landscape the left and right insets become margins and are set to 0 in the insets
            // passed on, while top and bottom are kept.
            lp.setMargins(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0);
            insets = insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        }

        mainActivity.drawerLayout.setLayoutParams(lp);
        // This is read after the replacement above, and both branches keep the top inset
        // unchanged.
        mainActivity.statusBarHeight = insets.getSystemWindowInsetTop();
        // Zeroing the top here means views receiving these insets do not pad for the status bar,
        // which the background view covers.
        WindowInsets windowInsets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        View statusBarBackground = mainActivity.findViewById(2131689875);
        ViewGroup.LayoutParams lpBackground = statusBarBackground.getLayoutParams();

        lpBackground.height = mainActivity.statusBarHeight;
        mainActivity.refreshToolbarForFragment();
        return windowInsets;
    }

    public SystemInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
