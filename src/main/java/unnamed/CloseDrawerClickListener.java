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
        // Ignores the view. The account manager is disabled before the context and logging state
        // are reset.
        MainActivity mainActivity = this.activity;
        mainActivity.accountManager.setEnabled(false);
        mainActivity.contextProvider.set(mainActivity.launchIntent);
        mainActivity.loggingContext.reset();
    }

    public CloseDrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
