/*
 * Image callback for the collapsed card state: it keeps each loaded bitmap and shows it, under the
 * given key, on the controller's collapsed background entity.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BackgroundTextureCallback implements ImageCallback {
    private final MagicWindowController controller;
    private final Bitmap[] bitmaps;

    public BackgroundTextureCallback(MagicWindowController controller, Bitmap[] bitmaps) {
        this.controller = controller;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onBitmapLoaded(String key, Bitmap bitmap) {
        MagicWindowController thiz = controller;
        // Slot zero of the shared array holds the most recent bitmap.
        bitmaps[0] = bitmap;
        thiz.collapsedBackgroundEntity.setNamedBitmap(key, bitmap, false);
    }
}
