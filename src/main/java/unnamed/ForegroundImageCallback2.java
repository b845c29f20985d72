/*
 * Writes each bitmap loaded for a LargePromoCard's foreground into that card's public foreground
 * entity, together with the bitmap's name.
 */
package unnamed;

import android.graphics.Bitmap;

final class ForegroundImageCallback2 implements ImageCallback {
    private final LargePromoCard card;

    ForegroundImageCallback2(LargePromoCard largePromoCard) {
        this.card = largePromoCard;
    }

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        this.card.foregroundImage.setNamedBitmap(str, bitmap, false);
    }
}
