/*
 * Click handler that hides the main view and shows the account list (8 is GONE, 0 is VISIBLE).
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeToggleViewsClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    public WelcomeToggleViewsClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mainView.setVisibility(8);
        this.activity.accountList.setVisibility(0);
    }
}
