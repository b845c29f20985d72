/*
 * Operation that HelpApiImpl.saveFeedbackPsbd enqueues. When doExecute supplies the HelpService,
 * it asks the service to save the HelpFeedback, extras bundle, start tick and GoogleHelp. A
 * SaveFeedbackPsbdCallback later sets the result. If the call throws, the error is logged and the
 * operation fails with HelpApiImpl.INTERNAL_ERROR.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

final class SaveFeedbackPsbdOperation extends GoogleHelpOperation {
    private final HelpFeedback feedback;
    private final Bundle extras;
    private final long startTick;
    private final GoogleHelp help;

    @Override
    protected final void onRequest(HelpService service) {
        try {
            service.saveFeedbackPsbd(feedback, extras, startTick, help, new SaveFeedbackPsbdCallback(this));
        } catch(Exception e) {
            Log.e("gH_GoogleHelpApiImpl", "Requesting to save the async feedback psbd failed!", e);
            this.fail(HelpApiImpl.INTERNAL_ERROR);
        }
    }

    SaveFeedbackPsbdOperation(ApiClient client, HelpFeedback feedback, Bundle extras, long startTick, GoogleHelp help) {
        super(client, ((byte)0));
        this.feedback = feedback;
        this.extras = extras;
        this.startTick = startTick;
        this.help = help;
    }
}
