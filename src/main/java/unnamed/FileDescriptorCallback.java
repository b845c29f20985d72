/*
 * Turns the service's file callback into a FileResult and hands it to the listener given at
 * construction. The status is built from the code and bundle by PeopleClient.createStatus. Width,
 * height and the rewindable flag come from the optional metadata bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class FileDescriptorCallback extends ResultCallbackBase {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final ResultListener listener;

    //////////////////////////////////////////////////////////
    // constructor
    //////

    public FileDescriptorCallback(ResultListener listener) {
        this.listener = listener;
    }

    //////////////////////////////////////////////////////////
    // ResultCallbackBase
    //////

    @Override
    public final void onFileResult(int statusCode, Bundle statusBundle, ParcelFileDescriptor descriptor, Bundle metadata) {
        // These defaults of false, 0 and 0 survive when metadata is null. Bundle.getBoolean and
        // getInt also return false and 0 for absent keys, so a metadata bundle without "width"
        // gives width 0.
        boolean rewindable = false;
        int width = 0;
        int height = 0;
        Status status = PeopleClient.createStatus(statusCode, null, statusBundle);
        if (metadata != null) {
            rewindable = metadata.getBoolean("rewindable");
            width = metadata.getInt("width");
            height = metadata.getInt("height");
        }

        this.listener.onResult(new FileResult(status, descriptor, rewindable, width, height));
    }
}
