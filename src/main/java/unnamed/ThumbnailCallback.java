/*
 * Hands a loaded thumbnail bitmap and its name to a ResizeBitmapTask on the VideoCard's executor
 * instead of handling it here.
 */
package unnamed;

import android.graphics.Bitmap;

final class ThumbnailCallback implements ImageCallback {
    private final VideoCard card;

    ThumbnailCallback(VideoCard videoCard) {
        this.card = videoCard;
    }

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        card.executor.execute(new ResizeBitmapTask(card, bitmap, str));
    }
}
