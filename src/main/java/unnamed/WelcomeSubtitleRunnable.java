/*
 * Shortens the confirm button label: if its text wraps past one line, it is replaced with the
 * select-another string.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeSubtitleRunnable implements Runnable {
    private final WelcomeActivity activity;

    public WelcomeSubtitleRunnable(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WelcomeActivity welcomeActivity = this.activity;
        // getLineCount is 0 until the button has been laid out, so the text can only change after
        // layout.
        if (welcomeActivity.confirmButton.getLineCount() > 1) {
            welcomeActivity.confirmButton.setText(welcomeActivity.getString(R.string.button_select_another));
        }
    }
}
