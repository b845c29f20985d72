/*
 * Keeps each value passed to its constructor in a final field of the same name, with no check or
 * change, and FeatureHighlightFragment.a builds one from its own parameters, in the same order,
 * and stores it in the fragment's options field.
 */
package unnamed;

import android.content.res.ColorStateList;

/**
 * Stand-in for the options of a feature highlight (material feature highlight library, which can't
 * be had here): the target, texts, colors and layout values it was built with.
 */
public final class FeatureHighlightOptions {
  public final FeatureHighlightTarget target;
  public final int targetType;
  public final int containerId;
  public final CharSequence title;
  public final float titleTextSize;
  public final int titleTextAppearance;
  public final ColorStateList titleTextColor;
  public final int titleGravity;
  public final CharSequence description;
  public final float descriptionTextSize;
  public final int descriptionTextAppearance;
  public final ColorStateList descriptionTextColor;
  public final int descriptionGravity;
  public final CharSequence dismissText;
  public final int dismissTextAppearance;
  public final ColorStateList dismissTextColor;
  public final String dismissAction;
  public final int marginLeft;
  public final int marginTop;
  public final int marginRight;
  public final int marginBottom;
  public final int paddingLeft;
  public final int paddingTop;
  public final int paddingRight;
  public final int paddingBottom;
  public final String callbackId;
  public final boolean pinToEdge;
  public final CharSequence contentDescription;
  public final String taskTag;
  public final int iconResId;
  public final int iconTintRes;
  public final int iconSize;
  public final int outerColor;
  public final int innerColor;
  public final boolean showScrim;
  public final int centerThreshold;
  public final int textAlignment;
  public final String callbackTag;
  public final int pulseColor;
  public final long timeoutMs;
  public final int flags;

  public FeatureHighlightOptions(
      FeatureHighlightTarget target,
      int targetType,
      int containerId,
      CharSequence title,
      float titleTextSize,
      int titleTextAppearance,
      ColorStateList titleTextColor,
      int titleGravity,
      CharSequence description,
      float descriptionTextSize,
      int descriptionTextAppearance,
      ColorStateList descriptionTextColor,
      int descriptionGravity,
      CharSequence dismissText,
      int dismissTextAppearance,
      ColorStateList dismissTextColor,
      String dismissAction,
      int marginLeft,
      int marginTop,
      int marginRight,
      int marginBottom,
      int paddingLeft,
      int paddingTop,
      int paddingRight,
      int paddingBottom,
      String callbackId,
      boolean pinToEdge,
      CharSequence contentDescription,
      String taskTag,
      int iconResId,
      int iconTintRes,
      int iconSize,
      int outerColor,
      int innerColor,
      boolean showScrim,
      int centerThreshold,
      int textAlignment,
      String callbackTag,
      int pulseColor,
      long timeoutMs,
      int flags) {
    this.target = target;
    this.targetType = targetType;
    this.containerId = containerId;
    this.title = title;
    this.titleTextSize = titleTextSize;
    this.titleTextAppearance = titleTextAppearance;
    this.titleTextColor = titleTextColor;
    this.titleGravity = titleGravity;
    this.description = description;
    this.descriptionTextSize = descriptionTextSize;
    this.descriptionTextAppearance = descriptionTextAppearance;
    this.descriptionTextColor = descriptionTextColor;
    this.descriptionGravity = descriptionGravity;
    this.dismissText = dismissText;
    this.dismissTextAppearance = dismissTextAppearance;
    this.dismissTextColor = dismissTextColor;
    this.dismissAction = dismissAction;
    this.marginLeft = marginLeft;
    this.marginTop = marginTop;
    this.marginRight = marginRight;
    this.marginBottom = marginBottom;
    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.paddingRight = paddingRight;
    this.paddingBottom = paddingBottom;
    this.callbackId = callbackId;
    this.pinToEdge = pinToEdge;
    this.contentDescription = contentDescription;
    this.taskTag = taskTag;
    this.iconResId = iconResId;
    this.iconTintRes = iconTintRes;
    this.iconSize = iconSize;
    this.outerColor = outerColor;
    this.innerColor = innerColor;
    this.showScrim = showScrim;
    this.centerThreshold = centerThreshold;
    this.textAlignment = textAlignment;
    this.callbackTag = callbackTag;
    this.pulseColor = pulseColor;
    this.timeoutMs = timeoutMs;
    this.flags = flags;
  }
}
