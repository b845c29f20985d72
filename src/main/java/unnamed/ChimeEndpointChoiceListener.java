/*
 * Ignores row taps; ChimeEndpointSaveListener later reads the checked row from the dialog's list
 * view.
 */
package unnamed;

import android.content.DialogInterface;

final class ChimeEndpointChoiceListener implements DialogInterface.OnClickListener {
    ChimeEndpointChoiceListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
