/*
 * Turns a bitmap into a circular badge. decorate first fits the source onto a square of side
 * max(width, height), unless the source is already near-square and close to that size, then paints
 * it through a BitmapShader as a round rect with a dimming stroke ring and, for the light variant,
 * an outer ring. Border, shadow and dimming alpha grow linearly with the larger requested side
 * between minDimension and maxDimension and are clamped outside that range. Two shared instances,
 * light and dark, are built lazily and are dropped together with three static LRU caches whenever
 * the Configuration hash changes. Each instance reuses its Paints, Rects and RectF on every call,
 * so one instance can render only one badge at a time.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.v4.util.LruCache;

/**
 * Renders a bitmap as a circular badge with a shadow and an optional outline,
 * sized by the larger of the requested dimensions.
 */
public final class RingBadgeRenderer implements BadgeRenderer {
  /**
   * Both are set back to null by clearCaches, so the next getter call rebuilds them from the
   * current Resources.
   */
  private static RingBadgeRenderer lightInstance;
  private static RingBadgeRenderer darkInstance;
  /**
   * Hash of the last Configuration seen, starting at 0; the first getter call normally finds a
   * different hash, clears the caches and records the hash.
   */
  private static int configHash;

  /**
   * Synchronized on the class, so the configuration check and the lazy construction happen
   * together. The light instance sets circleOutline, which gives decorate a nonzero shadow width
   * and an outer ring.
   */
  public static synchronized RingBadgeRenderer
  getLightInstance(Resources res) {
    invalidateIfConfigChanged(res.getConfiguration());
    if (lightInstance == null) {
      int defaultColor = res.getColor(2131558824);
      lightInstance = new RingBadgeRenderer(res, true, defaultColor, false, false, false);
    }
    return lightInstance;
  }

  /**
   * Same as getLightInstance but built with light=false, so decorate keeps shadowWidth at 0 and
   * skips the outer ring.
   */
  public static synchronized RingBadgeRenderer
  getDarkInstance(Resources res) {
    invalidateIfConfigChanged(res.getConfiguration());
    if (darkInstance == null) {
      int defaultColor = res.getColor(2131558824);
      darkInstance = new RingBadgeRenderer(res, false, defaultColor, false, false, false);
    }
    return darkInstance;
  }
  /**
   * Compares Configuration.hashCode values rather than the objects, so any change that alters the
   * hash invalidates both instances and all three caches.
   */
  private static synchronized void invalidateIfConfigChanged(Configuration config) {
    int newHash = config.hashCode();
    if (configHash != newHash) {
      clearCaches();
      configHash = newHash;
    }
  }

  private static synchronized void clearCaches() {
    lightInstance = null;
    darkInstance = null;
    sizeCache.evictAll();
    ringCache.evictAll();
    shadowCache.evictAll();
  }

  /**
   * Linear interpolation of y over [xa, xb], clamped at both ends. Example: xa=40, xb=80, ya=2,
   * yb=4; xIn=60 gives 2 + 20*2/40 = 3, xIn=30 gives 2 and xIn=100 gives 4.
   */
  private static float interpolate(float xa, float xb, float ya, float yb, float xIn) {
    float result;
    if (xIn <= xa) {
      result = ya;
    }
    else if (xIn >= xb) {
      result = yb;
    }
    else if (xa == xb) {
      result = ya;
    }
    else {
      result = ya + (xIn - xa) * (yb - ya) / (xb - xa);
    }
    return result;
  }

  /**
   * Each holds at most 10 entries and is emptied by clearCaches when the configuration hash
   * changes.
   */
  private static LruCache<String, Bitmap> sizeCache = new LruCache<String, Bitmap>(10);
  private static LruCache<String, Bitmap> ringCache = new LruCache<String, Bitmap>(10);
  private static LruCache<String, Bitmap> shadowCache = new LruCache<String, Bitmap>(10);

  static {
    // Unused cache instance.
    new LruCache(10);
  }

  private final Rect srcRect;
  private final Rect dstRect;
  private final Paint fillPaint;
  @ColorInt
  private final int fillColor;
  @ColorInt
  private final int ringColor;
  private final Paint outlinePaint;
  /** Forces the source bitmap to be redrawn, even when it could be used as-is. */
  private boolean forceRedraw;
  /** Fills the area behind the source bitmap. */
  private final Paint backgroundPaint;
  private final Paint strokePaint;
  /**
   * Both hold half of their dimension resources; getBorderWidth interpolates between them by the
   * larger requested side.
   */
  private final float borderMax;
  private final float borderMin;
  private final Paint bitmapPaint;
  private final Paint shadowPaint;
  private final Paint ringPaint;
  private final RectF bounds;
  /**
   * Shadow width range in pixels, interpolated over the same minDimension..maxDimension range as
   * the border.
   */
  private final int shadowMax;
  private final int shadowMin;
  private final int maxDimension;
  private final int minDimension;
  private final boolean noRing;
  private final boolean circleOutline;

  /**
   * Constructs a renderer. Normally, {@link #getLightInstance(Resources)} or
   * {@link #getDarkInstance(Resources)} should be used instead to get a shared instance.
   */
  private RingBadgeRenderer(Resources res,
                            boolean light,
                            @ColorInt int defaultColor,
                            boolean useNewWidth,
                            boolean skipShadows,
                            boolean skipBorderWidth) {
    // --- Thresholds to figure out if we need to decorate at all.
    // Below minDimension no border or shadow is drawn.
    minDimension = res.getDimensionPixelSize(2131624341);
    // Upper end of the interpolation range: at or above it border, shadow and alpha take their
    // maximum values.
    maxDimension = res.getDimensionPixelSize(2131624340);

    shadowMin = res.getDimensionPixelSize(2131624346);
    shadowMax = res.getDimensionPixelSize(2131624345);

    int ringColor = res.getColor(2131558715);
    // The border is stored at half its resource size; drawShadowRing later doubles it again for
    // the stroke width.
    borderMin = 0.5f * res.getDimensionPixelSize(2131624343);
    borderMax = 0.5f * res.getDimensionPixelSize(2131624342);

    int strokeColor = res.getColor(2131558712);
    // This halved width is shared by strokePaint and outlinePaint; drawShadowRing later overwrites
    // strokePaint's width on each call.
    float strokeWidth = 0.5f * res.getDimensionPixelSize(2131624344);
    strokePaint = new Paint();
    strokePaint.setColor(strokeColor);
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);

    ringPaint = new Paint();
    ringPaint.setColor(ringColor);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setAntiAlias(true);

    // FILTER_BITMAP_FLAG smooths the bitmap when it is scaled, in drawScaledRoundRect through the
    // shader and in drawBitmap.
    this.shadowPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    this.shadowPaint.setAntiAlias(true);
    this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    // --- Internal constructs to reduce allocations.
    this.bounds = new RectF();

    // --- Colors.
    this.fillPaint = new Paint();
    this.fillPaint.setColor(res.getColor(2131558713));
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.FILL);
    // The local ringColor read earlier colours ringPaint, while this field colours the outline in
    // drawRing; fillColor is used only by drawBackground.
    this.fillColor = res.getColor(2131558714);
    this.ringColor = res.getColor(2131558710);
    this.outlinePaint = new Paint();
    this.outlinePaint.setAntiAlias(true);
    this.outlinePaint.setStrokeWidth(strokeWidth);
    this.outlinePaint.setStyle(Paint.Style.STROKE);

    this.backgroundPaint = new Paint();
    this.backgroundPaint.setColor(defaultColor);
    this.backgroundPaint.setStyle(Paint.Style.FILL);

    this.forceRedraw = false;
    this.srcRect = new Rect();
    this.dstRect = new Rect();
    // Only instances built with light=true get circleOutline, which enables the shadow width and
    // the outer ring in decorate.
    this.circleOutline = light;
    this.noRing = false;
  }

  /**
   * Returns 0 below minDimension, otherwise the interpolated half-border; e.g. with a range of
   * 40..80 px and border 1..2, a 60x50 request gives 1.5.
   */
  private final float getBorderWidth(int width, int height) {
    int largerDimension = Math.max(width, height);
    if (largerDimension < minDimension) {
      return 0;
    }
    return interpolate(minDimension, maxDimension, borderMin, borderMax, largerDimension);
  }

  /**
   * Unlike getBorderWidth there is no zero cutoff: below minDimension interpolate clamps the
   * result to shadowMin.
   */
  private final float getShadowWidth(int width, int height) {
    int largerDimension = Math.max(width, height);
    return interpolate(minDimension, maxDimension, shadowMin, shadowMax, largerDimension);
  }

  @Override
  public final int getPadding(int width, int height) {
    int largerDimension = Math.max(width, height);
    if (largerDimension < minDimension) {
      return 0;
    }
    // Border plus twice the shadow, truncated: border 1.5 and shadow 2 give (int)5.5 = 5. The
    // shadow is counted here even for the dark instance, whose decorate draws no shadow.
    return (int) (getBorderWidth(width, height) + 2 * getShadowWidth(width, height));

  }

  @Override
  public final Bitmap decorate(final Bitmap src, int width, int height) {
    // With forceRedraw false a null source returns null here, so the null checks on src below
    // matter only when forceRedraw is set.
    if (forceRedraw == false && src == null) {
      return null;
    }

    int maxDim = Math.max(width, height);
    final boolean canDecorate = maxDim >= minDimension;

    float shadowWidth = 0;
    if (circleOutline) {
      shadowWidth = getShadowWidth(width, height);
    }
    final float borderWidth = getBorderWidth(width, height);

    // Dimming alpha runs from 48 at minDimension to 64 at maxDimension; overlayColor is black with
    // that alpha, e.g. alpha 56 gives 0x38000000.
    final int alpha = (int) interpolate(minDimension, maxDimension, 48, 64, maxDim);
    final int overlayColor = (alpha << 24) | (0x00000000);
    final int padding = getPadding(width, height);

    int widthToConsider = (src == null) ? width : src.getWidth();
    final int heightToConsider = (src == null) ? height : src.getHeight();
    final int largerOfToBeSent = Math.max(widthToConsider, heightToConsider);
    final int smallerOfToBeSent = Math.min(widthToConsider, heightToConsider);
    // The source is used as-is only if it is square within one pixel, its longer side is at least
    // maxDim minus padding, its shorter side is at most maxDim and no redraw is forced. With
    // maxDim 100 and padding 5, a 98x97 source qualifies, while 100x90 and 90x90 sources are
    // redrawn.
    final boolean useIncomingImage = (Math.abs(widthToConsider - heightToConsider) <= 1)
        && (largerOfToBeSent >= maxDim - padding)
        && (smallerOfToBeSent <= maxDim)
        && (forceRedraw == false);
    Bitmap combinedBitmap = src;

    if (useIncomingImage == false) {
      // Center the source, scaled to fit, on a square background.
      combinedBitmap = Bitmap.createBitmap(maxDim, maxDim, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(combinedBitmap);
      canvas.drawRect(0, 0, maxDim, maxDim, backgroundPaint);

      if (src != null) {
        srcRect.set(0, 0, widthToConsider, heightToConsider);
        // Scales the longer side to maxDim and keeps the aspect ratio: a 200x100 source with
        // maxDim 100 gets scale 0.5 and a 100x50 destination at top 25, with backgroundPaint
        // showing above and below.
        float scale = maxDim * 1.0f / Math.max(widthToConsider, heightToConsider);
        int dstWidth = (int) (widthToConsider * scale);
        int dstHeight = (int) (heightToConsider * scale);
        int dstLeft = (maxDim - dstWidth) / 2;
        int dstTop = (maxDim - dstHeight) / 2;
        dstRect.set(dstLeft, dstTop, dstLeft + dstWidth, dstTop + dstHeight);
        canvas.drawBitmap(src, srcRect, dstRect, bitmapPaint);
      }
      // After a redraw, widthToConsider becomes maxDim, so the round-rect scaling below measures
      // the combined square.
      widthToConsider = (combinedBitmap == null) ? width : combinedBitmap.getWidth();
    }

    // CLAMP repeats edge pixels wherever the round rect reaches past the bitmap. The shader is
    // cleared at the end, so shadowPaint holds no reference to combinedBitmap between calls.
    BitmapShader shader = new BitmapShader(combinedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    shadowPaint.setShader(shader);
    Bitmap destinationBitmap = Bitmap.createBitmap(maxDim, maxDim, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(destinationBitmap);

    float outerRadius = maxDim / 2.0f;
    float shadowOffsetX = 0.0f;
    float inset;
    // When decorating, the whole canvas shifts right by half the border and bounds shrink by
    // border+1; small badges shrink by only 1 px and are not shifted.
    if (canDecorate) {
      inset = borderWidth + 1.0f;
      shadowOffsetX = borderWidth / 2.f;
      canvas.translate(shadowOffsetX, 0);
    } else {
      inset = 1.0f;
    }
    float boundsSize = maxDim - inset;
    bounds.set(0, 0, boundsSize, boundsSize);
    if (canDecorate) {
      if (!noRing) {
        // Drawn before the image, so the image's round rect covers the inner part of this dimming
        // stroke.
        drawShadowRing(canvas, borderWidth, overlayColor);
      }

      // The scale fits the image into maxDim minus the border and at least 1 px (or twice the
      // shadow). Example: maxDim 100, border 2, shadow 3 and width 100 give (100-2-6)/100 = 0.92.
      drawScaledRoundRect(canvas, widthToConsider, outerRadius, shadowWidth, (maxDim - borderWidth - Math.max(1, shadowWidth * 2)) / widthToConsider);
      // Draw an outer ring
      if (circleOutline) {
        float savedLeft = bounds.left;
        float savedRight = bounds.right;
        float savedTop = bounds.top;
        float savedBottom = bounds.bottom;

        // A stroke is centred on its path, so bounds move in by half the stroke to keep the ring
        // inside. They are restored afterwards because every helper starts from the same bounds.
        ringPaint.setStrokeWidth(shadowWidth);
        float correction = shadowWidth / 2.0f;
        bounds.left += correction;
        bounds.top += correction;
        bounds.right -= correction;
        bounds.bottom -= correction;

        canvas.drawOval(bounds, ringPaint);

        bounds.left = savedLeft;
        bounds.right = savedRight;
        bounds.top = savedTop;
        bounds.bottom = savedBottom;
      }
    } else {
      // Small badges draw the image at scale 1 with no offset, then a zero-width ring; Paint draws
      // width 0 as a hairline, here in colour 0, which is fully transparent.
      drawScaledRoundRect(canvas, widthToConsider, outerRadius, 0, 1);
      drawShadowRing(canvas, 0, 0 /* dimmingColour */);
    }
    shadowPaint.setShader(null);

    return destinationBitmap;
  }

  /**
   * Temporarily replaces bounds with a dimen-sized square and draws it through shadowPaint's
   * shader, then restores the canvas and bounds. Because translate follows scale, boundOffset is
   * multiplied by scale on screen.
   */
  private final void drawScaledRoundRect(Canvas canvas, int dimen, float radius,
                                         float boundOffset, float scale) {

    float savedLeft = bounds.left;
    float savedRight = bounds.right;
    float savedTop = bounds.top;
    float savedBottom = bounds.bottom;

    bounds.left = 0;
    bounds.top = 0;
    bounds.right = dimen;
    bounds.bottom = dimen;

    canvas.save();
    canvas.scale(scale, scale);
    canvas.translate(boundOffset, boundOffset);
    canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
    canvas.restore();

    bounds.left = savedLeft;
    bounds.right = savedRight;
    bounds.top = savedTop;
    bounds.bottom = savedBottom;
  }

  /**
   * The stroke width is 2w, so the correction equals w. Left and right move in by 2w/3, top by 2w
   * and bottom stays put, which shifts the oval downward: w=3 on bounds 0..96 gives left 2, top 6,
   * right 94, bottom 96.
   */
  private final void drawShadowRing(Canvas canvas, float w, int a) {
    float savedLeft = bounds.left;
    float savedRight = bounds.right;
    float savedTop = bounds.top;
    float savedBottom = bounds.bottom;

    strokePaint.setStrokeWidth(w * 2);

    float correction = strokePaint.getStrokeWidth() / 2.0f;
    bounds.left += correction - (w / 3);
    bounds.top += correction + w;
    bounds.right -= correction - (w / 3);
    bounds.bottom -= correction - w;

    strokePaint.setColor(a);
    canvas.drawOval(bounds, strokePaint);

    bounds.left = savedLeft;
    bounds.right = savedRight;
    bounds.top = savedTop;
    bounds.bottom = savedBottom;
  }

  /**
   * Shifts right by half the border as decorate does, then outlines a circle centred at (radius,
   * radius) and inset by half the stroke. Sizes are truncated before halving: 101x100 with border
   * 2 gives 99/2=49.5 and 98/2=49, so radius 49.
   */
  @Override
  public final void drawRing(Canvas canvas, int width, int height) {
    float border = getBorderWidth(width, height);
    canvas.save();
    canvas.translate(border / 2.0f, 0);

    float outerX = ((int) (width - border)) / 2.0f;
    float outerY = ((int) (height - border)) / 2.0f;
    float radius = Math.min(outerX, outerY);

    float strokeWidth = outlinePaint.getStrokeWidth();
    outlinePaint.setColor(ringColor);
    canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, outlinePaint);
    canvas.restore();
  }

  /**
   * Same geometry as drawRing, but it first fills the full circle with fillPaint and then outlines
   * it in fillColor.
   */
  @Override
  public final void drawBackground(Canvas canvas, int width, int height) {
    float border = getBorderWidth(width, height);
    canvas.save();
    canvas.translate(border / 2.0f, 0);

    float outerX = ((int) (width - border)) / 2.0f;
    float outerY = ((int) (height - border)) / 2.0f;
    float radius = Math.min(outerX, outerY);
    canvas.drawCircle(radius, radius, radius, fillPaint);

    float strokeWidth = outlinePaint.getStrokeWidth();
    outlinePaint.setColor(fillColor);
    canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, outlinePaint);
    canvas.restore();
  }
}
