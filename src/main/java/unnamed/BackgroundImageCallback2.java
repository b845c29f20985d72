/*
 * Writes each bitmap loaded for a LargePromoCard's background into that card's public background
 * entity, together with the bitmap's name.
 */
package unnamed;

import android.graphics.Bitmap;

final class BackgroundImageCallback2 implements ImageCallback {
    private final LargePromoCard card;

    BackgroundImageCallback2(LargePromoCard largePromoCard) {
        this.card = largePromoCard;
    }


    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        // Each render creates a new instance, so a bitmap goes only to the card that requested it.
        this.card.backgroundImage.setNamedBitmap(str, bitmap, false);
    }
}
