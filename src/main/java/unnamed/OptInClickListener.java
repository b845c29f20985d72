package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.MainActivity;

final class OptInClickListener implements View.OnClickListener {
    private final EmailOptInFragment fragment;

    private final MainActivity activity;

    @Override
    public final void onClick(View view) {
        EmailOptInFragment fragment = this.fragment;
        MainActivity activity = this.activity;
        fragment.preferences.setUpdateEmailPrefs(null, true, true);
        // Preferences are saved before dismissal. The posted task runs later on the main looper,
        // after dismissEmailOptInFragment(0) returns.
        fragment.mainHandler.post(fragment.pendingSwitchTask);
        activity.dismissEmailOptInFragment(0);
    }
    OptInClickListener(EmailOptInFragment fragment, MainActivity activity) {

        this.fragment = fragment;
        this.activity = activity;
    }
}
