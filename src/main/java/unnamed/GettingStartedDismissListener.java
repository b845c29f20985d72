/*
 * Dialog button handler that logs a tap with code 5008 and the dialog's request code, then
 * dismisses the dialog without starting anything.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public final class GettingStartedDismissListener implements DialogInterface.OnClickListener {
    private final GlifGettingStartedView gettingStartedView;
    /**
     * Code identifying the dialog, passed through to the tap log.
     */
    private final int requestCode;

    public GettingStartedDismissListener(GlifGettingStartedView view, int requestCode) {
        this.gettingStartedView = view;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.gettingStartedView.logTap(5008, this.requestCode);
        dialogInterface.dismiss();
    }
}
