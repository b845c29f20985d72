/*
 * Stores each loaded bitmap on the welcome activity and, when it is non-null, shows it in the
 * panorama view; the key is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeBitmapCallback implements ImageCallback {
    private final WelcomeActivity activity;

    public WelcomeBitmapCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // unnamed.ImageCallback
    public final void onBitmapLoaded(String key, Bitmap bitmap) {
        // The field is set even to null, which clears any bitmap stored earlier.
        this.activity.bitmap = bitmap;
        if (this.activity.bitmap != null) {
            WelcomeActivity welcomeActivity = this.activity;
            welcomeActivity.panoramaView.loadImageFromBitmap(welcomeActivity.bitmap, null);
        }
    }
}
