/*
 * Image callback that writes each loaded bitmap into one fixed slot of a shared array and ignores
 * the uri; an index outside the array throws on load.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSlotCallback implements ImageCallback {
    private final Bitmap[] bitmaps;
    private final int index;

    public BitmapSlotCallback(Bitmap[] bitmaps, int index) {
        this.bitmaps = bitmaps;
        this.index = index;
    }

    @Override
    public final void onBitmapLoaded(String uri, Bitmap bitmap) {
        MagicWindowController.storeBitmap(bitmaps, index, bitmap);
    }
}
