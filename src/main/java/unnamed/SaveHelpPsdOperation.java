/*
 * Operation that HelpApiImpl.saveHelpPsd enqueues. Given the HelpService, it asks the service to
 * save the extras bundle, start tick and GoogleHelp. A SaveHelpPsdCallback reports back later. A
 * thrown exception is logged and fails the operation with HelpApiImpl.INTERNAL_ERROR.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

final class SaveHelpPsdOperation extends GoogleHelpOperation {
    private final Bundle extras;
    private final long startTick;
    private final GoogleHelp help;

    @Override
    protected final void onRequest(HelpService service) {
        try {
            service.saveHelpPsd(extras, startTick, help, new SaveHelpPsdCallback(this));
        } catch(Exception e) {
            Log.e("gH_GoogleHelpApiImpl", "Requesting to save the async help psd failed!", e);
            this.fail(HelpApiImpl.INTERNAL_ERROR);
        }
    }

    SaveHelpPsdOperation(ApiClient apiClient, Bundle extras, long startTick, GoogleHelp help) {
        super(apiClient, ((byte)0));
        this.extras = extras;
        this.startTick = startTick;
        this.help = help;
    }
}
