package com.google.android.apps.vr.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * Helper class for loading bitmaps.
 */
public class BitmapHelper {

    /**
     * Returns a newly created bitmap.
     * @param width the width of the bitmap in pixels.
     * @param height the height of the bitmap in pixels.
     */
    public static Bitmap createBitmap(int width, int height) {
        // Create a bitmap of the expected size.
        Bitmap expectedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 is 4 bytes per pixel; a 256x256 bitmap takes 256 KiB. The result is mutable,
        // so it can be passed to loadBitmap as expectedBitmap.
        return expectedBitmap;
    }

    /**
     * Loads a bitmap from an external package.
     *
     * @param context the current application context.
     * @param packageName name of the package to load the resource from.
     * @param resourceId  resource ID for the bitmap to load.
     * @param reqWidth the desired display bitmap width - will determine a sample size for the
     *      decode.
     * @param reqHeight the desired display bitmap height - will determine a sample size for the
     *      decode.
     * @param expectedBitmap a bitmap to decode into, to avoid allocating a new one.
     * @return bitmap for the resource, or null if it could not be loaded.
     */
    public static Bitmap loadBitmap(
            Context context,
            String packageName,
            int resourceId,
            int reqWidth,
            int reqHeight,
            Bitmap expectedBitmap) {
        Bitmap result = null;
        PackageManager packageManager = context.getPackageManager();
        Resources resources;
        try {
            // Any failure to find the package ends the load with null before decoding starts.
            resources = packageManager.getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException exception) {
            Log.e("BitmapHelper",
                    new StringBuilder(
                            String.valueOf(packageName).length() + 30)
                            .append("Unable to get resources for ")
                            .append(packageName).toString());
            return null;
        }

        // To begin with, we just want to know the size of the incoming bitmap, so set the
        // flag to indicate that we only wish the dimensions to be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Disabling density scaling keeps outWidth and outHeight in raw pixels, and it stays off
        // for the real decode too.
        options.inScaled = false;
        BitmapFactory.decodeResource(resources, resourceId, options);

        // Calculate the sample size needed to decode the image to our required size.
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        // reqWidth and reqHeight must be non-zero. Example: 1024x512 requested at 256x256 gives
        // min(4, 2) = 2. Results below 1 decode at full size.
        options.inSampleSize = Math.min((options.outWidth / reqWidth), options.outHeight / reqHeight);

        // Decode into the provided bitmap if possible.
        options.inBitmap = expectedBitmap;
        try {
            result = BitmapFactory.decodeResource(resources, resourceId, options);
        } catch (IllegalArgumentException e) {
            // This can occur if the provided bitmap was not large enough. It is not fatal.
            Log.e("BitmapHelper", "Failed to decode into buffer. Buffer is probably too small.");
            // Retrying without inBitmap lets the decode allocate a new bitmap. The caller's bitmap
            // is then left unused.
            options.inBitmap = null;
            result = BitmapFactory.decodeResource(resources, resourceId, options);
        }

        return result;
    }
}
