/*
 * Writes each bitmap loaded for a VideoPromoCard's background into that card's public background
 * entity, together with the bitmap's name.
 */
package unnamed;

import android.graphics.Bitmap;

final class VideoBackgroundImageCallback implements ImageCallback {

    private final VideoPromoCard card;

    VideoBackgroundImageCallback(VideoPromoCard videoPromoCard) {
        this.card = videoPromoCard;
    }

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        // Each render creates a new instance, so a bitmap goes only to the card that requested it.
        this.card.backgroundImage.setNamedBitmap(str, bitmap, false);
    }
}
