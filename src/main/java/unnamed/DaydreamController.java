/*
 * Wraps a nullable DaydreamApi for the VR activity; exitVr and unregisterIntent forward to it and
 * do nothing while the public daydreamApi field is still null, so it must be assigned before
 * either call takes effect.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.ndk.base.DaydreamApi;

public class DaydreamController {

    public static final String TAG = DaydreamController.class.getSimpleName();

    public final VrAppActivity activity;
    @Nullable
    public DaydreamApi daydreamApi;

    public DaydreamController(VrAppActivity activity) {
        this.activity = activity;
    }

    public final void exitVr(int requestCode, Intent data) {
        DaydreamApi api = this.daydreamApi;
        if (api != null) {
            api.exitFromVr(this.activity, requestCode, data);
        }
    }

    public final void unregisterIntent() {
        DaydreamApi api = this.daydreamApi;
        if (api != null) {
            api.unregisterDaydreamIntent();
        }

    }
}
