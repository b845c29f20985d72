/*
 * Picks a UI scale factor from ConfigValues according to the class DeviceClassifier reports for
 * the device.
 */
package unnamed;

import android.content.Context;

public final class ScreenScale {
    private static boolean enabled = ((Boolean) ConfigValues.scalingEnabled.get()).booleanValue();

    public static float getScaleForDevice(Context context) {
        LayoutConfig.getInstance();
        int deviceClass = DeviceClassifier.getDeviceClass(context);
        // Classes 4 and 6 share one value; any other class not listed, 5 included, falls back to
        // the class-two value, the same one class 2 gets.
        switch (deviceClass) {
            case 1:
                return ((Float) ConfigValues.deviceClassOneScale.get()).floatValue();
            case 2:
                return ((Float) ConfigValues.deviceClassTwoScale.get()).floatValue();
            case 3:
                return ((Float) ConfigValues.deviceClassThreeScale.get()).floatValue();
            case 4:
            case 6:
                return ((Float) ConfigValues.deviceClassFourScale.get()).floatValue();
            default:
                return ((Float) ConfigValues.deviceClassTwoScale.get()).floatValue();
        }
    }

    /**
     * Returns a fixed 1.0 after making sure the LayoutConfig singleton exists.
     */
    public static float getDefaultScale() {
        LayoutConfig.getInstance();
        return 1.0f;
    }
}
