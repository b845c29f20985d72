package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.MainActivity;

/**
 * A {@link android.view.View.OnClickListener} for MainActivity.
 */
public final class CloseDrawerClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // Ignores the view. The enter VR tutorial is turned off before VR is launched and the click
        // is logged.
        MainActivity mainActivity = this.activity;
        mainActivity.accountManager.setShowVrTutorial(false);
        mainActivity.contextProvider.launchIntent(mainActivity.launchIntent);
        mainActivity.loggingContext.dispatchClick();
    }

    public CloseDrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
