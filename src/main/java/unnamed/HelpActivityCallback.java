/*
 * Handles the help service's onHelpReady reply for a HelpRequest. It takes a nanoTime start tick
 * and starts help PSD saving when either PSD target is set. It stores the activity's screenshot
 * bytes when help.x is non-null. It then adds the GoogleHelp and tick to the request intent,
 * launches the activity for result with request code 123, and sets the request's result.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.googlehelp.GoogleHelp;

final class HelpActivityCallback extends HelpOperationCallback {
    private final HelpRequest request;

    @Override
    public final void onHelpReady(@NonNull GoogleHelp help) {
        long startTick = System.nanoTime();
        if((this.request.helpPsdTarget != null) || (this.request.feedbackPsdTarget != null)) {
            HelpRequest.saveHelpPsd(this.request, help, startTick);
        }

        if(help.x != null) {
            help.x.c = HelpUtils.getScreenshotBytes(this.request.activity);
        }

        this.request.intent.putExtra("EXTRA_GOOGLE_HELP", help).putExtra("EXTRA_START_TICK", startTick);
        this.request.activity.startActivityForResult(this.request.intent, 123);
        this.request.setResult(Status.a);
    }

    HelpActivityCallback(HelpRequest request) {
        super(((byte)0));
        this.request = request;
    }
}
