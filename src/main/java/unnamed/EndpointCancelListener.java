/*
 * Cancel handler for the endpoint dialog that does nothing; the AlertDialog closes itself on any
 * button.
 */
package unnamed;

import android.content.DialogInterface;

final class EndpointCancelListener implements DialogInterface.OnClickListener {
    EndpointCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
