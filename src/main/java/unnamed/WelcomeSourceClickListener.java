/*
 * On click, shows a welcome source picker, but only on builds flagged at least DOGFOOD; other
 * builds get a toast and a warning log. The dialog lists the label of every WelcomeSource and
 * preselects the currently resolved one. Save goes to WelcomeSourceSaveListener with the manager,
 * the labels, and a WelcomeSourceCallback that reports the result to this listener's activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class WelcomeSourceClickListener implements View.OnClickListener {
    public final DeveloperSettingsActivity activity;

    public WelcomeSourceClickListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WelcomeManager welcomeManager = this.activity.welcomeManager;
        DeveloperSettingsActivity activity = this.activity;
        WelcomeSourceCallback welcomeSourceCallback = new WelcomeSourceCallback(this);
        if (!welcomeManager.flags.isAtLeast(BuildFlag.DOGFOOD)) {
            Toast.makeText(activity, "Sorry, you are not allowed to do that!", 1).show();
            Log.w(WelcomeManager.TAG, "Not showing welcome source picker, production build.");
            return;
        }
        CharSequence[] charSequenceArr = new CharSequence[WelcomeSource.values().length];
        for (int x = 0; x < charSequenceArr.length; x++) {
            charSequenceArr[x] = WelcomeSource.values()[x].label;
        }
        WelcomeSource resolveSource = welcomeManager.resolveSource();
        // Row 0 is the fallback. Scanning from 1, the first label equal to the resolved source's
        // label wins, so the third source checks row 2.
        int checkedItem = 0;
        for (int x2 = 1; x2 < charSequenceArr.length; x2++) {
            if (charSequenceArr[x2].equals(resolveSource.label)) {
                checkedItem = x2;
                break;
            }
        }
        new AlertDialog.Builder(activity).setTitle("Select the source").setSingleChoiceItems(charSequenceArr, checkedItem, new DismissClickListener()).setPositiveButton("Save", new WelcomeSourceSaveListener(welcomeManager, charSequenceArr, welcomeSourceCallback)).setNegativeButton("Cancel", new NoOpDialogListener()).show();
    }
}
