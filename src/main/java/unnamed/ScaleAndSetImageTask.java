/*
 * Scales a background bitmap according to the card's size and sets the result on the card's
 * background entity under the image key.
 */
package unnamed;

import android.graphics.Bitmap;

final class ScaleAndSetImageTask implements Runnable {
    private final String imageKey;
    private final AppCardPresenter card;
    private final Bitmap bitmap;

    ScaleAndSetImageTask(AppCardPresenter appCardPresenter, Bitmap bitmap, String imageKey) {
        this.card = appCardPresenter;
        this.bitmap = bitmap;
        this.imageKey = imageKey;
    }

    @Override
    public final void run() {
        AppCardPresenter appCardPresenter = this.card;
        Bitmap bitmap = this.bitmap;
        String str = this.imageKey;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Stretch the background to the aspect ratio of the card size.
        if (appCardPresenter.cardSize == CardSize.LARGE) {
            // For example, a 200x100 bitmap becomes 200x150 for LARGE.
            height = (int) (((double) height) * 1.5d);
        } else if (appCardPresenter.cardSize == CardSize.WIDE) {
            // For WIDE, a 200x100 bitmap becomes 628x100 (200 × 3.142857, truncated); MAGIC_WINDOW
            // keeps the original size.
            width = (int) (((double) width) * 3.142857142857143d);
        }
        appCardPresenter.imageBackgroundEntity.setNamedBitmap(str, BitmapScaler.scale(bitmap, width, height), false);
    }
}
