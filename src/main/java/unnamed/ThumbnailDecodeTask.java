/*
 * Runs on a VideoCard's executor right after construction. It decodes the logo_tv drawable, crops
 * and scales it to the crop size for the card's layout, and sets the result as the app icon's
 * bitmap.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

final class ThumbnailDecodeTask implements Runnable {
    private final VideoCard card;
    private final Context context;
    private final CardSize layout;

    ThumbnailDecodeTask(VideoCard videoCard, Context context, CardSize layout) {
        this.card = videoCard;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void run() {
        VideoCard videoCard = card;
        Context context = this.context;
        CardSize size = layout;
        Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_tv);
        int i;
        // imageSizes and cropSizes hold the same keys, LARGE and WIDE, so a passing check
        // guarantees the cropSizes lookup; LARGE gives TEXTURE_SIZE_TILE and WIDE gives
        // TEXTURE_SIZE_DOT.
        if (VideoCard.imageSizes.containsKey(size)) {
            i = ((TextureInfo) VideoCard.cropSizes.get(size)).getTextureId();
        } else {
            String name = VideoCard.TAG;
            Log.wtf(name, new StringBuilder(47 + String.valueOf(size).length()).append("There's no image size for ").append(size).append(", defaulting to large").toString());
            // Any other size is reported through Log.wtf and falls back to TEXTURE_SIZE_TILE, the
            // LARGE crop size.
            i = TextureSizes.TEXTURE_SIZE_TILE.getTextureId();
        }
        Bitmap cropped = ImageLoadHelper.cropAndScale(decodedBitmap, i, null);
        videoCard.appIcon.setBitmap(cropped);
    }
}
