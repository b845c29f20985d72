/*
 * Click listener that starts whatever intent the held AboutActivity keeps in its linkIntent field;
 * the activity decides the target.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.AboutActivity;

public final class AboutLinkListener implements View.OnClickListener {
    private final AboutActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        // linkIntent is read on each click, so a later change on the activity takes effect.
        aboutActivity.startActivity(aboutActivity.linkIntent);
    }

    public AboutLinkListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
