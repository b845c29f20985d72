/*
 * Click listener that ignores the clicked view and asks the main activity to dismiss the email
 * opt-in fragment with code 1.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.MainActivity;

final class FirstTabClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public final void onClick(View view) {
        EmailOptInFragment.selectTabOne(activity);
    }

    FirstTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
