/*
 * Stretches a thumbnail bitmap to suit the card's layout and stores the result on the card's
 * thumbnail under a key: LARGE cards get a taller bitmap, WIDE cards a wider one, and other
 * layouts keep the original size.
 */
package unnamed;

import android.graphics.Bitmap;

final class ResizeBitmapTask implements Runnable {

    private final VideoCard cache;
    private final Bitmap bitmap;
    private final String key;


    @Override
    public final void run() {
        VideoCard frameCache = this.cache;
        Bitmap bitmap = this.bitmap;
        String key = this.key;
        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();
        if(frameCache.layout  == CardSize.LARGE) {
            // Example: a LARGE bitmap 100 pixels high becomes 177 high and a WIDE bitmap 100
            // pixels wide becomes 314 wide, because the int cast truncates the product.
            newHeight = (int)(1.7777777777777777D*newHeight);
        } else if(frameCache.layout == CardSize.WIDE) {
            newWidth = (int)(3.142857142857143D*newWidth);
        }

        Bitmap scaleBitmap =BitmapScaler.scale(bitmap, newWidth, newHeight);
        frameCache.thumbnail.setNamedBitmap(key, scaleBitmap, false);
    }

    ResizeBitmapTask(VideoCard frameCache, Bitmap bitmap1, String cacheKey) {
        this.cache = frameCache;
        this.bitmap = bitmap1;
        this.key = cacheKey;
    }
}
