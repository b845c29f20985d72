/*
 * Click listener that ignores the clicked view and asks the main activity to dismiss the email
 * opt-in fragment with code 2.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.MainActivity;

final class SecondTabClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public final void onClick(View view) {
        EmailOptInFragment.selectTabTwo(activity);
    }

    SecondTabClickListener(MainActivity activity) {

        this.activity = activity;
    }
}
