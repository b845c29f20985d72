/*
 * Click listener that opens LicenseMenuActivity on top of the AboutActivity it holds, using an
 * explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.vr.home.settings.AboutActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

public final class AboutLicensesListener implements View.OnClickListener {
    private final AboutActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        // The held activity serves both as the context that builds the explicit intent and as the
        // caller that starts it.
        aboutActivity.startActivity(new Intent(aboutActivity, LicenseMenuActivity.class));
    }

    public AboutLicensesListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
