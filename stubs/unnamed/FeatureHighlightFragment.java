package unnamed;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the fragment that draws a feature highlight over a view (material feature highlight
 * library, which can't be had here). It keeps the options it is made with and is added like the
 * real one, under the same tag, but it draws no highlight.
 */
public final class FeatureHighlightFragment extends Fragment {
  private static final String TAG =
      "com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment";

  @Nullable public FeatureHighlightOptions options;
  /** The highlight's state; the caller sets 1 before adding the fragment. */
  public int f;

  /** Makes a fragment for the given options. */
  public static FeatureHighlightFragment a(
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
    FeatureHighlightFragment fragment = new FeatureHighlightFragment();
    fragment.options = new FeatureHighlightOptions(target, targetType, containerId, title, titleTextSize, titleTextAppearance, titleTextColor, titleGravity, description, descriptionTextSize, descriptionTextAppearance, descriptionTextColor, descriptionGravity, dismissText, dismissTextAppearance, dismissTextColor, dismissAction, marginLeft, marginTop, marginRight, marginBottom, paddingLeft, paddingTop, paddingRight, paddingBottom, callbackId, pinToEdge, contentDescription, taskTag, iconResId, iconTintRes, iconSize, outerColor, innerColor, showScrim, centerThreshold, textAlignment, callbackTag, pulseColor, timeoutMs, flags);
    return fragment;
  }

  /** Returns the highlight fragment already added to the activity, or null. */
  @Nullable
  public static Fragment a(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentByTag(TAG);
  }
}
