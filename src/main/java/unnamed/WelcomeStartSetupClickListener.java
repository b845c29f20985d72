/*
 * Click handler that opens the add-account screen for a result, using request code 5001, the same
 * code as the add-account list row.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeStartSetupClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    public WelcomeStartSetupClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivityForResult(AccountSelector.createAddAccountIntent(), 5001);
    }
}
