/*
 * Collects parallax settings through chained setters and turns them into a ParallaxOptions in
 * build. Every property is kept boxed, so null means "not set yet". build gathers the names of all
 * unset properties and, if any are missing, throws one IllegalStateException that lists them all.
 * Only a fully set builder yields a config. ParallaxConfig.defaults returns a builder with all
 * nine values filled.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ParallaxConfigBuilder {
    /**
     * Boxed types let build tell an unset property, which is null, from a set value such as 0 or
     * false.
     */
    public Float backgroundImageScale;
    public Float foregroundImageScale;
    public Integer imageSize;
    public Integer numImageLayers;
    public Integer parallaxPivotIndex;
    public Interpolator parallaxInterpolator;
    public Boolean horizontalParallaxEnabled;
    public Boolean verticalParallaxEnabled;
    public Integer verticalParallaxOffset;

    ParallaxConfigBuilder() {
    }

    /**
     * Each setter boxes its value, overwrites any earlier value and returns this builder for
     * chaining.
     */
    public ParallaxConfigBuilder setBackgroundImageScale(float scale) {
        this.backgroundImageScale = Float.valueOf(scale);
        return this;
    }

    public ParallaxConfigBuilder setForegroundImageScale(float scale) {
        this.foregroundImageScale = Float.valueOf(scale);
        return this;
    }

    public ParallaxConfigBuilder setImageSize(int imageSize) {
        this.imageSize = Integer.valueOf(imageSize);
        return this;
    }

    ParallaxConfigBuilder setNumImageLayers(int numImageLayers) {
        this.numImageLayers = Integer.valueOf(numImageLayers);
        return this;
    }

    ParallaxConfigBuilder setParallaxPivotIndex(int pivotIndex) {
        this.parallaxPivotIndex = Integer.valueOf(pivotIndex);
        return this;
    }

    /**
     * A null interpolator counts as unset, and build will reject it.
     */
    ParallaxConfigBuilder setParallaxInterpolator(Interpolator value) {
        this.parallaxInterpolator = value;
        return this;
    }

    public ParallaxConfigBuilder setHorizontalParallaxEnabled(boolean horizontalParallaxEnabled) {
        this.horizontalParallaxEnabled = Boolean.valueOf(horizontalParallaxEnabled);
        return this;
    }

    public ParallaxConfigBuilder setVerticalParallaxEnabled(boolean verticalParallaxEnabled) {
        this.verticalParallaxEnabled = Boolean.valueOf(verticalParallaxEnabled);
        return this;
    }

    public ParallaxConfigBuilder setVerticalParallaxOffset(int verticalParallaxOffset) {
        this.verticalParallaxOffset = Integer.valueOf(verticalParallaxOffset);
        return this;
    }

    public ParallaxConfig build() {
        // Collects the name of each missing property, each preceded by a space.
        String str = "";
        String valueOf;
        // Each missing property is checked on its own, so a single failure reports every missing
        // name rather than only the first.
        if (this.backgroundImageScale == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 26).append(valueOf).append(" backgroundImageScale").toString();
        }
        if (this.foregroundImageScale == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 26).append(valueOf).append(" foregroundImageScale").toString();
        }
        if (this.imageSize == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 18).append(valueOf).append(" imageSize").toString();
        }
        if (this.numImageLayers == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 21).append(valueOf).append(" numImageLayers").toString();
        }
        if (this.parallaxPivotIndex == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 26).append(valueOf).append(" parallaxPivotIndex").toString();
        }
        if (this.parallaxInterpolator == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 28).append(valueOf).append(" parallaxInterpolator").toString();
        }
        if (this.horizontalParallaxEnabled == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 30).append(valueOf).append(" horizontalParallaxEnabled").toString();
        }
        if (this.verticalParallaxEnabled == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 28).append(valueOf).append(" verticalParallaxEnabled").toString();
        }
        if (this.verticalParallaxOffset == null) {
            valueOf = String.valueOf(str);
            str = new StringBuilder(String.valueOf(valueOf).length() + 27).append(valueOf).append(" verticalParallaxOffset").toString();
        }
        // The string stays empty only when all nine properties were set. In that case unboxing
        // below cannot meet a null.
        if (str.isEmpty()) {
            return new ParallaxOptions(this.backgroundImageScale.floatValue(), this.foregroundImageScale.floatValue(), this.imageSize.intValue(), this.numImageLayers.intValue(), this.parallaxPivotIndex.intValue(), this.parallaxInterpolator, this.horizontalParallaxEnabled.booleanValue(), this.verticalParallaxEnabled.booleanValue(), this.verticalParallaxOffset.intValue());
        }
        String str2 = "Missing required properties:";
        valueOf = String.valueOf(str);
        // Example: with imageSize and numImageLayers unset the message reads "Missing required
        // properties: imageSize numImageLayers".
        throw new IllegalStateException(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
    }
}
