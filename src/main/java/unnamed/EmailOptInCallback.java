/*
 * Runs when a sync succeeds. It always marks the main activity for recreation. If the activity is
 * active and the newsletter prompt should show, it hides the floating button, adds the opt-in
 * fragment over the activity and updates the action bar. Failure does nothing.
 */
package unnamed;

import com.google.android.apps.vr.home.app.MainActivity;

/**
 * Callback that shows the email opt-in fragment in MainActivity when it should be shown.
 */
public final class EmailOptInCallback implements SyncCallback {
    private final MainActivity activity;

    public EmailOptInCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess() {
        MainActivity mainActivity = this.activity;
        // This is set on every success, even when the prompt is not shown.
        mainActivity.pendingRecreate = true;
        if (mainActivity.isActive && this.activity.shouldShowNewsletterPrompt()) {
            MainActivity mainActivity2 = this.activity;
            mainActivity2.tutorialShown = true;
            // 8 is View.GONE.
            mainActivity2.floatingActionButton.setVisibility(8);
            // The fragment is created lazily and kept on the activity, so later successes reuse
            // that instance.
            if (this.activity.emailOptInFragment == null) {
                this.activity.emailOptInFragment = new EmailOptInFragment();
            }
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved.
            this.activity.getSupportFragmentManager().beginTransaction().add(2131689872, this.activity.emailOptInFragment, "EMAIL_OPT_IN_FRAGMENT_TAG").commitAllowingStateLoss();
            MainActivity.setActionBarState(this.activity, null, true, false, true);
        }
    }

    @Override
    public final void onFailure() {
    }
}
