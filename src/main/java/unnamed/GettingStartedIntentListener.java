/*
 * Dialog confirm handler that logs a tap with code 5007 and the dialog's request code, then starts
 * the stored intent from the view's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public final class GettingStartedIntentListener implements DialogInterface.OnClickListener {
    private final GlifGettingStartedView gettingStartedView;
    private final Intent intent;
    private final int requestCode;

    public GettingStartedIntentListener(GlifGettingStartedView view, int requestCode, Intent intent) {
        this.gettingStartedView = view;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GlifGettingStartedView gettingStartedView = this.gettingStartedView;
        int requestCode = this.requestCode;
        Intent intent = this.intent;
        gettingStartedView.logTap(5007, requestCode);
        // Logging happens first, so the tap is recorded even if startActivity throws; this handler
        // does not dismiss the dialog.
        gettingStartedView.getContext().startActivity(intent);
    }
}
