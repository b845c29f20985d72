/*
 * Sets a loaded foreground bitmap on the card's foreground entity under its key, directly in the
 * callback, without scaling or the executor.
 */
package unnamed;

import android.graphics.Bitmap;

final class ForegroundImageCallback implements ImageCallback {
    private final AppCardPresenter card;

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {

        card.imageForegroundEntity.setNamedBitmap(str, bitmap, false);
    }

    ForegroundImageCallback(AppCardPresenter card) {
        this.card = card;
    }
}
