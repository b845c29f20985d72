/*
 * Operation that HelpApiImpl.saveFeedbackPsd enqueues. When GoogleHelpOperation.doExecute hands it
 * the HelpService, it asks the service to save the extras bundle, start tick and GoogleHelp. It
 * passes a FeedbackPsdCallback that later sets this operation's result. If the call throws, the
 * error is logged and the operation fails with HelpApiImpl.INTERNAL_ERROR.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

final class FeedbackPsdOperation extends GoogleHelpOperation {
    private final Bundle extras;
    private final long startTick;
    private final GoogleHelp help;

    @Override
    protected final void onRequest(HelpService service) {
        try {
            service.saveFeedbackPsd(extras, startTick, help, new FeedbackPsdCallback(this));
        } catch(Exception e) {
            Log.e("gH_GoogleHelpApiImpl", "Requesting to save the async feedback psd failed!", e);
            this.fail(HelpApiImpl.INTERNAL_ERROR);
        }
    }

    FeedbackPsdOperation(ApiClient apiClient, Bundle extras, long startTick, GoogleHelp help) {
        super(apiClient, ((byte)0));
        this.extras = extras;
        this.startTick = startTick;
        this.help = help;
    }
}
