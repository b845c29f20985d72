/*
 * On click, offers the two Chime endpoint names, PRODUCTION and AUTOPUSH, in a single-choice
 * dialog with the current endpoint preselected. The name array also goes to
 * ChimeEndpointSaveListener, so Save can turn the checked row back into a name.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class ChimeEndpointEnvironmentClickListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public ChimeEndpointEnvironmentClickListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeveloperSettingsActivity activity = this.activity;
        CharSequence[] chimeEndpointNames = new CharSequence[]{ChimeEndpoint.PRODUCTION.name(), ChimeEndpoint.AUTOPUSH.name()};
        // Row 0 stays checked unless the current endpoint equals "AUTOPUSH", which checks row 1;
        // an unrecognised stored value opens on PRODUCTION.
        int checkedItem = 0;
        String str = activity.chimeEndpointSource.getEndpoint();
        for (int x = 1; x < chimeEndpointNames.length; x++) {
            if (chimeEndpointNames[1].equals(str)) {
                checkedItem = 1;
                break;
            }
        }
        new AlertDialog.Builder(activity).setTitle("Select the Chime Endpoint Environment").setSingleChoiceItems(chimeEndpointNames, checkedItem, new ChimeEndpointChoiceListener()).setPositiveButton("Save", new ChimeEndpointSaveListener(activity, chimeEndpointNames)).setNegativeButton("Cancel", new ChimeEndpointCancelListener()).show();
    }
}
