package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Interpolator;

import java.io.Serializable;

/**
 * Static helpers for id conversion, parcel round-tripping, string hashing, factories, animation
 * settings and point geometry.
 */
public class MiscUtils {

    /**
     * Converts a Long, an Integer or the hash of any other object's string form to a long.
     * Returns 0 for null.
     */
    public static long toLong(Object idStr) {
        // Integers widen with their sign kept; any other non-null object is hashed by its string
        // form, so the String "5" gives 53, not 5.
        if (idStr instanceof Long) {
            return (Long) idStr;
        } else if (idStr instanceof Integer) {
            return (int) idStr;
        } else if (idStr != null) {
            return hashString(idStr.toString());
        } else {
            return 0L;
        }
    }

    public void println(int msgLevel, String tag, String msg) {
        Log.println(msgLevel, tag, msg);
    }

    public static void unusedStubH() {
        throw new NoSuchMethodError();
    }

    /**
     * Write the object to {@link Parcel}.
     *
     * @param data  The data to write to {@link Parcel}.
     * @param dest  The {@link Parcel} to write data into.
     * @param flags Additional flags about how the object should be written. May be 0 or
     *              {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public static void writeToParcel(Object data, Parcel dest, int flags) {
        // The leading flag byte tells readFromParcel which reader to use, so both methods must
        // keep the same layout. Null takes the Serializable branch; an object that is neither
        // Parcelable nor Serializable throws ClassCastException.
        final boolean isParcelable = data instanceof Parcelable;
        dest.writeByte((byte) (isParcelable ? 1 : 0));
        if (isParcelable) {
            dest.writeParcelable((Parcelable) data, flags);
        } else {
            dest.writeSerializable((Serializable) data);
        }
    }

    public static void unusedStubI() {
        throw new NoSuchMethodError();
    }

    /**
     * Read the object that is been written via {@link #writeToParcel(Object, Parcel, int)}.
     *
     * @param in          The {@link Parcel} to read object.
     * @param classLoader The {@link ClassLoader} to read {@link Parcelable}.
     * @return The object that be read from {@link Parcel}.
     */
    public static Object readFromParcel(Parcel in, ClassLoader classLoader) {
        // Any flag byte other than 1 is read back as Serializable.
        final boolean isParcelable = in.readByte() == 1;
        return isParcelable ? in.readParcelable(classLoader) : in.readSerializable();
    }

    public static void unusedStubJ() {
        throw new NoSuchMethodError();
    }

    /**
     * Converts a given string into a long hash value.
     *
     * @param str a string
     * @return an hash for the given string
     */
    public static long hashString(String str) {
        // Polynomial hash with base 63 in long arithmetic, e.g. "ab" gives 97 * 63 + 98 = 6209.
        // Long strings wrap around silently on overflow.
        long hash = 0;
        int n = str.length();
        for (int i = 0; i < n; i++) {
            hash = hash * 63 + str.charAt(i);
        }
        return hash;
    }

    public static void unusedStubK() {
        throw new NoSuchMethodError();
    }

    /**
     * Returns a new {@link BindingRegistry} instance.
     *
     * @return a new instance of {@link BindingRegistry}
     */
    public static BindingRegistry newBindingRegistry() {
        return new DefaultBindingRegistry();
    }

    public static void unusedStubL() {
        throw new NoSuchMethodError();
    }

    /**
     * Returns a new {@link ContextHelper} instance.
     *
     * @param context a {@link Context}
     * @return a new instance of {@link ContextHelper}
     */
    public static ContextHelper newContextHelper(Context context) {
        return new ContextHelperImpl(context);
    }

    public static void unusedStubM() {
        throw new NoSuchMethodError();
    }

    /**
     * Returns a new {@link Tracker} instance.
     *
     * @return a new Tracker instance
     */
    public static Tracker newTracker() {
        return new ConnectionFactory();
    }

    public static void unusedStubN() {
        throw new NoSuchMethodError();
    }

    /**
     * Returns a new {@link Scheduler} instance.
     *
     * @return a new Scheduler instance
     */
    public static Scheduler newScheduler() {
        return new Scheduler();
    }

    /**
     * Returns a new {@link ConnectionBuilderFactory} instance.
     *
     * @return a new ConnectionBuilderFactory instance
     */
    public static ConnectionBuilderFactory newTicker() {
        return new ConnectionBuilderFactory();
    }

    public static GcmMessenger newMotionHelper(Context context) {
        return new GcmMessengerImpl(context);
    }

    public static LegacyTokenProvider newMotionController(Context context) {
        return new InstanceIdTokenProvider(context);
    }

    /**
     * Returns the interpolator for visually ease view animation.
     *
     * @return an {@link android.view.animation.Interpolator} object
     */
    public static Interpolator getEaseInterpolator() {
        return AnimationInterpolators.DECELERATE;
    }

    /**
     * Returns the interpolator for visually ease view animation.
     *
     * @return an {@link android.view.animation.Interpolator} object
     */
    public static Interpolator getEaseInInterpolator() {
        return AnimationInterpolators.ACCELERATE;
    }

    /**
     * Returns the interpolator for visually ease view animation.
     *
     * @return an {@link android.view.animation.Interpolator} object
     */
    public static Interpolator getEaseOutInterpolator() {
        return AnimationInterpolators.STANDARD;
    }

    /**
     * Returns {@code true} if animations are disabled either by the animator duration scale or by
     * power save mode.
     *
     * @param context A {@link android.content.Context} instance.
     * @return {@code true} if animations are disabled either by the animator duration scale or by
     * power save mode.
     */
    public static boolean areAnimationsDisabled(Context context) {
        // The scale defaults to 1 when the setting is absent, so a missing setting counts as
        // animations enabled.
        if (MiscUtils.getAnimatorDurationScale(context) == 0) {
            // Developer Options > Animator duration scale
            return true;
        }
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
    }

    /**
     * Retrieves the current animator duration scale and returns it. Developer Options can be used to
     * change this.
     *
     * @param context A {@link android.content.Context} instance.
     * @return A float representing the current animator duration scale. 0 indicates that all
     * animations will be skipped.
     */
    public static float getAnimatorDurationScale(Context context) {
        // A default of 1 means normal speed; only an explicit 0 disables animations.
        return Settings.Global.getFloat(
                context.getContentResolver(), // ContentResolver to get the settings from
                Settings.Global.ANIMATOR_DURATION_SCALE, // setting name to be retrieved
                1 // default value
        );
    }

    public static float maxOfFour(float a, float b, float c, float d) {
        // Comparisons are strict, so on ties a later argument is returned, e.g. (2, 2, 1, 0)
        // returns b.
        if (a > b && a > c && a > d) {
            return a;
        } else if (b > c && b > d) {
            return b;
        } else if (c > d) {
            return c;
        }
        return d;
    }

    /**
     * Clamps {@code value} to 1 if it is 1 or more. The second argument is not used.
     *
     * @param value a value possibly higher than 1
     * @param bound not used
     * @return 1 or lower value
     */
    public static float clampToUnit(float value, float bound) {
        // Negative values pass through unchanged, and NaN fails the comparison and becomes 1.
        return (value < 1.0F) ? value : 1.0F;
    }

    /**
     * Gets the distance from one point to another.
     *
     * @param fromX the X coordinate of the source point
     * @param fromY the Y coordinate of the source point
     * @param toX the X coordinate of the destination point
     * @param toY the Y coordinate of the destination point
     * @return the distance (>= 0) between from one point to another
     */
    public static float distance(float fromX, float fromY, float toX, float toY) {
        // Math.hypot avoids overflow in the intermediate squares; e.g. (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(toX - fromX, toY - fromY);
    }

    /**
     * Gets the maximum distance between a point and corners of an enclosing rectangle.
     *
     * <p>The rectangle's four corners are indicated by {@code (x0, y0)} and {@code (x1, y1)}
     * coordinates.
     */
    public static float maxCornerDistance(float x, float y, float x0, float y0, float x1, float y1) {
        // Gives the farthest corner's distance; e.g. point (0, 0) in rectangle (0, 0)-(3, 4) gives
        // 5.
        return maxOfFour(
                MiscUtils.distance(x, y, x0, y0),
                MiscUtils.distance(x, y, x1, y0),
                MiscUtils.distance(x, y, x1, y1),
                MiscUtils.distance(x, y, x0, y1));
    }

}
