/*
 * Click listener that closes the AboutActivity it was built with, so tapping the attached view
 * ends that screen; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.AboutActivity;

public final class AboutFinishListener implements View.OnClickListener {
    private final AboutActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AboutFinishListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
