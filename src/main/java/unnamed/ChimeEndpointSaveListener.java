/*
 * Save handler for the Chime endpoint dialog. It maps the list's checked row to an endpoint name,
 * stores that name globally under the Chime endpoint key, and shows a toast that asks for a
 * restart on success or reports the failure.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

final class ChimeEndpointSaveListener implements DialogInterface.OnClickListener {
    private final DeveloperSettingsActivity activity;
    private final CharSequence[] chimeEndpointNames;

    ChimeEndpointSaveListener(DeveloperSettingsActivity activity, CharSequence[] charSequenceArr) {
        this.activity = activity;
        this.chimeEndpointNames = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog opens with a row checked, and a single-choice list keeps one row checked, so
        // the position indexes the same array the dialog shows.
        String charSequence = this.chimeEndpointNames[((AlertDialog) dialogInterface).getListView().getCheckedItemPosition()].toString();
        String.format("Chime endpoint environment is changing to %s.", new Object[]{charSequence});
        boolean string = this.activity.prefs.setString("CHIME_ENDPOINT_ENV_PREF_KEY", charSequence, PrefScope.GLOBAL);
        Toast toast;
        // Only setString's boolean result picks the message; nothing is retried on failure.
        if (string) {
            toast = Toast.makeText(((AlertDialog) dialogInterface).getContext(), "Chime endpoint environment changed.  You should restart the application.", 1);
            toast.show();
            return;
        }
        toast = Toast.makeText(((AlertDialog) dialogInterface).getContext(), "Chime endpoint environment failed to change!", 1);
        toast.show();
    }
}
