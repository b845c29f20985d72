/*
 * Immutable set of parallax image settings with value semantics. The getters expose the fields and
 * toString lists them all. equals and hashCode cover the same nine fields, so two instances with
 * equal settings act as one key in hash collections. equals accepts any ParallaxConfig and reads
 * the other side through its getters, so it compares against other implementations too.
 */
package unnamed;

import android.view.animation.Interpolator;

final class ParallaxOptions extends ParallaxConfig {
    private final float backgroundImageScale;
    private final float foregroundImageScale;
    private final int imageSize;
    private final int numImageLayers;
    private final int parallaxPivotIndex;
    /**
     * Dereferenced by equals and hashCode, so those methods need it to be non-null.
     */
    private final Interpolator parallaxInterpolator;
    private final boolean horizontalParallaxEnabled;
    private final boolean verticalParallaxEnabled;
    private final int verticalParallaxOffset;

    /**
     * Stores the arguments as given without any range or null checks, so callers are responsible
     * for valid values.
     */
    ParallaxOptions(float backgroundImageScale, float foregroundImageScale, int imageSize,
            int numImageLayers, int parallaxPivotIndex, Interpolator parallaxInterpolator,
            boolean horizontalParallaxEnabled, boolean verticalParallaxEnabled,
            int verticalParallaxOffset) {
        this.backgroundImageScale = backgroundImageScale;
        this.foregroundImageScale = foregroundImageScale;
        this.imageSize = imageSize;
        this.numImageLayers = numImageLayers;
        this.parallaxPivotIndex = parallaxPivotIndex;
        this.parallaxInterpolator = parallaxInterpolator;
        this.horizontalParallaxEnabled = horizontalParallaxEnabled;
        this.verticalParallaxEnabled = verticalParallaxEnabled;
        this.verticalParallaxOffset = verticalParallaxOffset;
    }

    @Override
    public final float getBackgroundImageScale() {
        return this.backgroundImageScale;
    }

    @Override
    public final float getForegroundImageScale() {
        return this.foregroundImageScale;
    }

    @Override
    public final int getImageSize() {
        return this.imageSize;
    }

    @Override
    public final int getNumImageLayers() {
        return this.numImageLayers;
    }

    @Override
    final int getParallaxPivotIndex() {
        return parallaxPivotIndex;
    }

    @Override
    final Interpolator getParallaxInterpolator() {
        return this.parallaxInterpolator;
    }

    @Override
    public final boolean isHorizontalParallaxEnabled() {
        return this.horizontalParallaxEnabled;
    }

    @Override
    public final boolean isVerticalParallaxEnabled() {
        return this.verticalParallaxEnabled;
    }

    @Override
    final int getVerticalParallaxOffset() {
        return this.verticalParallaxOffset;
    }

    @Override
    public final String toString() {
        float backgroundImageScale = this.backgroundImageScale;
        float foregroundImageScale = this.foregroundImageScale;
        int imageSize = this.imageSize;
        int numImageLayers = this.numImageLayers;
        int parallaxPivotIndex = this.parallaxPivotIndex;
        String parallaxInterpolator = String.valueOf(this.parallaxInterpolator);
        boolean horizontalParallaxEnabled = this.horizontalParallaxEnabled;
        boolean verticalParallaxEnabled = this.verticalParallaxEnabled;
        int verticalParallaxOffset = this.verticalParallaxOffset;
        // The capacity is only a starting size; StringBuilder grows if the text turns out longer.
        return new StringBuilder(289 + String.valueOf(parallaxInterpolator).length())
                .append("Options{backgroundImageScale=")
                .append(backgroundImageScale)
                .append(", foregroundImageScale=")
                .append(foregroundImageScale)
                .append(", imageSize=")
                .append(imageSize)
                .append(", numImageLayers=")
                .append(numImageLayers)
                .append(", parallaxPivotIndex=")
                .append(parallaxPivotIndex)
                .append(", parallaxInterpolator=")
                .append(parallaxInterpolator)
                .append(", horizontalParallaxEnabled=")
                .append(horizontalParallaxEnabled)
                .append(", verticalParallaxEnabled=")
                .append(verticalParallaxEnabled)
                .append(", verticalParallaxOffset=")
                .append(verticalParallaxOffset)
                .append("}")
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ParallaxConfig, not only this class, may compare equal.
        if (o instanceof ParallaxConfig) {
            ParallaxConfig parallaxConfig = (ParallaxConfig) o;
            // Floats are compared by bit pattern, as Float.equals does. NaN therefore equals NaN,
            // while 0.0f and -0.0f differ because their bits differ.
            if (Float.floatToIntBits(this.backgroundImageScale)
                    == Float.floatToIntBits(parallaxConfig.getBackgroundImageScale())) {
                if (Float.floatToIntBits(this.foregroundImageScale)
                        == Float.floatToIntBits(parallaxConfig.getForegroundImageScale())
                        && this.imageSize == parallaxConfig.getImageSize()
                        && this.numImageLayers == parallaxConfig.getNumImageLayers()
                        && this.parallaxPivotIndex == parallaxConfig.getParallaxPivotIndex()
                        && this.parallaxInterpolator.equals(parallaxConfig.getParallaxInterpolator())
                        && this.horizontalParallaxEnabled == parallaxConfig.isHorizontalParallaxEnabled()
                        && this.verticalParallaxEnabled == parallaxConfig.isVerticalParallaxEnabled()
                        && this.verticalParallaxOffset == parallaxConfig.getVerticalParallaxOffset()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in each field with XOR and multiplication by 1000003, starting from the first
        // float's bits. Booleans map to 1231 and 1237, as in Boolean.hashCode. Floats use the same
        // bits as equals, so equal objects hash alike. For example, with backgroundImageScale
        // 1.0f, whose bits are 0x3f800000, the start is 0x3f800000 ^ 1000003 before the next
        // multiplication. Int overflow simply wraps around.
        return (((((((((((((Float.floatToIntBits(this.backgroundImageScale) ^ 1000003)
                * 1000003) ^ Float.floatToIntBits(this.foregroundImageScale))
                * 1000003) ^ this.imageSize)
                * 1000003) ^ this.numImageLayers)
                * 1000003) ^ this.parallaxPivotIndex)
                * 1000003 ^ this.parallaxInterpolator.hashCode())
                * 1000003 ^ (this.horizontalParallaxEnabled ? 1231 : 1237))
                * 1000003 ^ (this.verticalParallaxEnabled ? 1231 : 1237))
                * 1000003) ^ this.verticalParallaxOffset;
    }
}
