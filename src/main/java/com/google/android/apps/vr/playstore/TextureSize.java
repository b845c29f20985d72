package com.google.android.apps.vr.playstore;

/**
 * Predetermined texture sizes. See the {@code getSize} method for the recommended size of each
 * texture. The initialize method must be called before use.
 */
public enum TextureSize {
  APP_DETAILS_IMAGE_FOREGROUND(0.463f, 0.308f, 1.0f),
  APP_DETAILS_IMAGE_BACKGROUND(0.463f, 0.308f, 1.0f),
  CONTENT_RATING_SIZE(0.02f, 0.02f, 1.0f),
  DAYDREAM_ICON_FOREGROUND(0.263f, 0.175f, 1.0f),
  DAYDREAM_ICON_BACKGROUND(0.263f, 0.175f, 1.0f),
  FEATURED_CONTENT_FOREGROUND_SIZE(0.483f, 0.372f, 1.0f),
  FEATURED_CONTENT_BACKGROUND_SIZE(0.55f, 0.55f, 1.0f),
  FEATURED_CONTENT_CAROUSEL_FOREGROUND_SIZE(0.113f, 0.087f, 1.0f),
  FEATURED_CONTENT_CAROUSEL_BACKGROUND_SIZE(0.129f, 0.129f, 1.0f),
  PREVIEW_IMAGE_SIZE(100, 100, 1.0f);

  /**
   * -1 means initialize has not run yet, so getSize throws. If the native call ever returns -1,
   * getSize throws even after initialize.
   */
  private int recommendedSize = -1;

  private final float widthFraction;
  private final float heightFraction;
  private final float scale;

  private TextureSize(float widthFraction, float heightFraction, float scale) {
    this.widthFraction = widthFraction;
    this.heightFraction = heightFraction;
    // The scale argument is ignored; every size uses a scale of 1.
    this.scale = 1.0f;
  }

  /** Returns the recommended size of this texture. */
  public final int getSize() {
    if (recommendedSize == -1) {
      throw new IllegalStateException("Invalid texture size for " + this
          + "\nDid you forget to call initialize?");
    }
    return recommendedSize;
  }

  /**
   * Every call recomputes all constants from the given pointer, replacing any earlier sizes. The
   * pointer is only passed on to the native call.
   */
  public static void initialize(long swigCptr) {
    // values() returns every constant, so none is left at -1 unless the native result is -1.
    for (TextureSize size : values()) {
      size.recommendedSize = nativeGetRecommendedTextureSize(
          swigCptr, size.widthFraction, size.heightFraction, size.scale);
    }
  }

  private static native int nativeGetRecommendedTextureSize(
      long swigCptr, float widthFraction, float heightFraction, float scale);
}
