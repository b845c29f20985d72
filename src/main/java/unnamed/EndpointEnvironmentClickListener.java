/*
 * On click, lists every DiscoveryEndpoint name in a single-choice dialog with the activity's
 * current environment preselected. Save goes to EndpointSaveListener, which gets the same name
 * array to map the checked row back to a name.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class EndpointEnvironmentClickListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public EndpointEnvironmentClickListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeveloperSettingsActivity activity = this.activity;
        CharSequence[] names = DiscoveryEndpoint.names();
        // Row 0 is the fallback. The scan starts at 1 and stops at the first name that matches the
        // current environment, so names [A, B, C] with C current check row 2.
        int checkedItem = 0;
        DiscoveryEndpoint discoveryEndpoint = activity.endpointSource.getEnvironment();
        for (int x = 1; x < names.length; x++) {
            if (names[x].equals(discoveryEndpoint.name())) {
                checkedItem = x;
                break;
            }
        }
        new AlertDialog.Builder(activity).setTitle("Select the Endpoint Environment").setSingleChoiceItems(names, checkedItem, new EndpointChoiceListener()).setPositiveButton("Save", new EndpointSaveListener(activity, names)).setNegativeButton("Cancel", new EndpointCancelListener()).show();
    }
}
