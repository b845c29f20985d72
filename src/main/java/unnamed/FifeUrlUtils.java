package unnamed;

import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Utility class to add fife url parameters to image urls.
 */
public class FifeUrlUtils {
    private static final String TAG = FifeUrlUtils.class.getSimpleName();

    /**
     * Adds fife size parameters with a fixed size of 4096 to an image url; {@code size} is not
     * used. Returns the url unchanged if it is not a fife url, or null on failure.
     */
    @Nullable
    public static String addFifeMaxSize(String url, int size) {
        Uri uri = Uri.parse(url);
        FifeUrlHelper helper = new FifeUrlHelper((byte) 0);
        // Non-fife urls pass through unchanged. Only fife urls get size options.
        if (!helper.isFifeUrl(uri)) {
            return url;
        } else {
            FifeUrlOptions flags = new FifeUrlOptions((byte) 0);
            flags.setValueCode(4096, false);
            flags.setNestedFlag(true, false);

            try {
                return helper.applyOptions(flags, uri).toString();
            } catch (SenderException e) {
                String value = String.valueOf(url);
                Log.w(TAG, value.length() != 0 ? "Failed to add fife url parameters for: ".concat(value) : new String("Failed to add fife url parameters for: "));
                return null;
            }
        }
    }

    /** Adds resize parameters for the given {@code size} to an image url. */
    @Nullable
    public static String addFifeResize(String url, int size) {
        // Returns a non-fife url unchanged, and null when the options can't be applied.
        Uri uri = Uri.parse(url);
        if (!new FifeUrlHelper((byte) 0).isFifeUrl(uri)) {
            return url;
        } else {
            FifeUrlOptions params = new FifeUrlOptions((byte) 0);
            params.setValueCode(size, false);
            params.setTertiaryFlag(true, false);

            try {
                return new FifeUrlHelper((byte) 0).applyOptions(params, Uri.parse(url)).toString();
            } catch (SenderException e) {
                String value = String.valueOf(url);
                Log.w(TAG, value.length() != 0 ? "Failed to add fife url parameters for: ".concat(value) : new String("Failed to add fife url parameters for: "));
                return null;
            }
        }
    }

    /**
     * Resizes via {@link #addFifeResize} and appends the "fcrop64" crop for {@code crop}. Returns
     * null if the resize fails.
     */
    @Nullable
    public final String addFifeResizeAndCrop(String url, int size, RectF crop) {
        String resizedUrl = addFifeResize(url, size);
        // A non-fife url comes back unchanged from addFifeResize and still gets the crop suffix.
        if (resizedUrl != null) {
            String cropSuffix = String.valueOf(cropParam(crop));
            resizedUrl = cropSuffix.length() != 0 ? resizedUrl.concat(cropSuffix) : new String(resizedUrl);
        }

        return resizedUrl;
    }

    /**
     * Sizes via {@link #addFifeSize} and appends the "fcrop64" crop for {@code crop}.
     *
     * <p>{@code crop} gives the left, top, right and bottom edges as fractions between 0 and 1;
     * values outside that range are clamped.
     */
    @Nullable
    public final String addFifeSizeAndCrop(String url, int size, RectF crop) {
        String sizedUrl = addFifeSize(url, size);
        // A failed size step returns null without a crop. A non-fife url is returned with the crop
        // appended.
        if (sizedUrl == null) {
            return null;
        }
        String cropSuffix = String.valueOf(cropParam(crop));
        return cropSuffix.length() != 0 ? sizedUrl.concat(cropSuffix) : new String(sizedUrl);
    }

    /** Adds size parameters for the given {@code size} to an image url. */
    @Nullable
    public static String addFifeSize(String url, int size) {
        Uri uri = Uri.parse(url);
        FifeUrlHelper helper = new FifeUrlHelper((byte) 0);
        if (!helper.isFifeUrl(uri)) {
            return url;
        } else {
            FifeUrlOptions params = new FifeUrlOptions((byte) 0);
            params.setValueCode(size, false);
            params.setEnabledFlag(true, false);

            try {
                return helper.applyOptions(params, Uri.parse(url)).toString();
            } catch (SenderException e) {
                String value = String.valueOf(url);
                Log.w(TAG, value.length() != 0 ? "Failed to add fife url parameters for: ".concat(value) : new String("Failed to add fife url parameters for: "));
                return null;
            }
        }
    }

    /**
     * Gives "-fcrop64=1," followed by left, top, right and bottom as four hex digits each. For
     * example, crop (0, 0, 1, 0.5) gives "-fcrop64=1,00000000ffff7fff".
     */
    private static String cropParam(RectF crop) {
        float left = crop.left;
        float top = crop.top;
        float right = crop.right;
        float bottom = crop.bottom;
        String leftString = cropCoordinate(left);
        String topString = cropCoordinate(top);
        String rightString = cropCoordinate(right);
        String bottomString = cropCoordinate(bottom);
        // 11 is the length of "-fcrop64=1,", and the capacity is only a size hint.
        return new StringBuilder(String.valueOf(leftString).length() + 11 + String.valueOf(topString).length()
                + String.valueOf(rightString).length() + String.valueOf(bottomString).length())
                .append("-fcrop64=1,").append(leftString).append(topString).append(rightString)
                .append(bottomString).toString();
    }

    /** Encodes a 0..1 coordinate as four hex digits, clamping values outside that range. */
    private static String cropCoordinate(float coord) {
        // NaN fails both comparisons, skips the clamp and casts to 0, giving "0000".
        if (coord < 0.0F || coord > 1.0F) {
            coord = Math.max(0.0F, Math.min(1.0F, coord));
        }

        // The cast truncates toward zero. 0.5 * 65535 = 32767.5 becomes 32767, "7fff", and 1.0
        // gives "ffff".
        String strippedCoord = Integer.toString((int) (coord * 65535.0F), 16);
        // Left-pads to four digits. 0.001 * 65535 = 65.5 becomes 65, "41", then "0041". The clamp
        // keeps the value at most "ffff", so the substring length is never negative.
        return "0000".substring(0, 4 - strippedCoord.length())
                + strippedCoord;
    }
}
