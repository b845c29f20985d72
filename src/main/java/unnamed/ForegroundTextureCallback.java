/*
 * Image callback that sets each loaded bitmap, under its key, on both the expanded and the
 * collapsed foreground entity, so both states show the same foreground image.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ForegroundTextureCallback implements ImageCallback {
    private final MagicWindowController controller;

    public ForegroundTextureCallback(MagicWindowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onBitmapLoaded(String key, Bitmap bitmap) {
        MagicWindowController thiz = controller;
        thiz.foregroundEntity.setNamedBitmap(key, bitmap, false);
        thiz.collapsedForegroundEntity.setNamedBitmap(key, bitmap, false);
    }
}
