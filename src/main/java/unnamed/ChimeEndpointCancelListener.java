/*
 * Cancel handler for the Chime endpoint dialog that does nothing; the AlertDialog closes itself
 * when a button is tapped.
 */
package unnamed;

import android.content.DialogInterface;

final class ChimeEndpointCancelListener implements DialogInterface.OnClickListener {
    ChimeEndpointCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
