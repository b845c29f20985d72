/*
 * Describes the tunables of the layered parallax effect: image scales, image size, layer count,
 * pivot layer, interpolator, per-axis switches and a vertical offset. defaults returns a builder
 * with a value for every one of them.
 */
package unnamed;

import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.Interpolator;

public abstract class ParallaxConfig {
    ParallaxConfig() {
    }

    public static ParallaxConfigBuilder defaults() {
        // Returns the builder rather than a config, so callers can override values before build.
        // The defaults give 5 layers pivoting on layer 1, with the background scaled 1.25 times
        // the foreground.
        return new ParallaxConfigBuilder().setBackgroundImageScale(1.25f).setForegroundImageScale(1.0f).setImageSize(512).setNumImageLayers(5).setParallaxPivotIndex(1).setParallaxInterpolator(new LinearOutSlowInInterpolator()).setHorizontalParallaxEnabled(true).setVerticalParallaxEnabled(true).setVerticalParallaxOffset(0);
    }

    public abstract float getBackgroundImageScale();

    public abstract float getForegroundImageScale();

    public abstract int getImageSize();

    public abstract int getNumImageLayers();

    abstract int getParallaxPivotIndex();

    abstract Interpolator getParallaxInterpolator();

    public abstract boolean isHorizontalParallaxEnabled();

    public abstract boolean isVerticalParallaxEnabled();

    abstract int getVerticalParallaxOffset();
}
