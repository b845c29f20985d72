package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

/**
 * Launches intents into a VR experience using {@link DaydreamApi}.
 *
 */
public class DaydreamLauncher2 {
    private static final String TAG = DaydreamLauncher2.class.getSimpleName();
    public Context context;

    public DaydreamLauncher2(Context context) {
        this.context = context;
    }

    /**
     * Launches the given {@code intent} in VR, or with startActivity when DaydreamApi is not
     * available.
     */
    public final void launchIntent(Intent intent) {
        // A null API falls back to a plain startActivity. The finally closes the API even if
        // launching throws.
        DaydreamApi api = DaydreamApi.create(this.context);
        try {
            if (api != null) {
                api.launchInVr(intent);
            } else {
                Log.w(TAG, "DaydreamApi not available, starting intent with startActivity");
                this.context.startActivity(intent);
            }
        } finally {
            closeApi(api);
        }
    }

    /**
     * Accepts null so the finally block needs no check.
     */
    private static void closeApi(@Nullable DaydreamApi api) {
        if (api != null) {
            api.close();
        }
    }
}
