/*
 * Writes each bitmap loaded for a VideoPromoCard's foreground into that card's public foreground
 * entity, together with the bitmap's name.
 */
package unnamed;

import android.graphics.Bitmap;

final class VideoForegroundImageCallback implements ImageCallback {
    private final VideoPromoCard card;

    VideoForegroundImageCallback(VideoPromoCard videoPromoCard) {
        this.card = videoPromoCard;
    }

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        this.card.foregroundImage.setNamedBitmap(str, bitmap, false);
    }
}
