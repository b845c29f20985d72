package unnamed;

import android.support.annotation.Nullable;

/**
 * Stand-in for the builder of a feature highlight (material feature highlight library, which can't
 * be had here). It only collects the values the caller sets; unset values stay 0 or null.
 */
public final class FeatureHighlightBuilder {
  public final FeatureHighlightTarget target;
  @Nullable public CharSequence title;
  @Nullable public CharSequence description;
  public int iconResId;
  public int iconTintRes;
  public int containerId;
  @Nullable public String callbackId;
  public int outerColor;
  public int innerColor;
  public int centerThreshold;
  public int pulseColor;
  public long timeoutMs;

  public FeatureHighlightBuilder(FeatureHighlightTarget target) {
    this.target = target;
  }
}
