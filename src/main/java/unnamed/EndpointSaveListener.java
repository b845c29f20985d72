/*
 * Save handler for the endpoint dialog. It maps the checked row to its name, stores that name
 * globally under the endpoint environment key, and shows a toast that asks for a restart on
 * success or reports the failure.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

final class EndpointSaveListener implements DialogInterface.OnClickListener {
    private final DeveloperSettingsActivity activity;
    private final CharSequence[] endpointNames;

    EndpointSaveListener(DeveloperSettingsActivity activity, CharSequence[] charSequenceArr) {
        this.activity = activity;
        this.endpointNames = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Indexes the array the dialog was built from; the dialog opens with a row checked, so the
        // position lies within it.
        String charSequence = this.endpointNames[((AlertDialog) dialogInterface).getListView().getCheckedItemPosition()].toString();
        String.format("Endpoint environment is changing to %s.", new Object[]{charSequence});
        boolean string = this.activity.prefs.setString("ENDPOINT_ENV_PREF_KEY", charSequence, PrefScope.GLOBAL);
        Toast toast;
        // Only setString's result decides the message; the dialog closes either way.
        if (string) {
            toast = Toast.makeText(((AlertDialog) dialogInterface).getContext(), "Endpoint environment changed.  You should restart the application.", 1);
            toast.show();
            return;
        }
        toast = Toast.makeText(((AlertDialog) dialogInterface).getContext(), "Endpoint environment failed to change!", 1);
        toast.show();
    }
}
