/*
 * Card background that paints its own drop shadow around a rounded rectangle. A bounds change only
 * sets dirty. The next draw rebuilds the content rectangle, the quarter-ring corner path and both
 * gradient shaders. It then places the corner at each of the four corners by rotating the canvas,
 * stretches edge bands between them, and fills the card body last. All three paints receive the
 * same alpha and color filter changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundRectDrawableWithShadow extends CardBackgroundDrawable
{
  private Paint cornerShadowPaint;
  private Paint edgeShadowPaint;
  private final int startColor;
  private final int endColor;
  private float shadowOffset;
  private Path cornerShadowPath;
  private final RectF contentBounds;
  private float shadowSize;
  /**
   * Set on construction and by each bounds change; draw clears it once the shapes and shaders are
   * rebuilt.
   */
  private boolean dirty;

  public RoundRectDrawableWithShadow(Resources resources, ColorStateList colorStateList,
                                     float radius, float shadowSize, float inset)
  {
    super(colorStateList, radius, inset);

    this.dirty = true;

    this.startColor = resources.getColor(2131558730);
    this.endColor = resources.getColor(2131558729);

    // Negative sizes are rejected. The field starts at 0, so a size of 0 leaves shadowOffset at 0
    // as well.
    if (shadowSize < 0.0F) {
      throw new IllegalArgumentException("invalid shadow size");
    }
    if (this.shadowSize != shadowSize)
    {
      this.shadowSize = shadowSize;
      // The shadow reaches 1.5 times its size beyond the corner: size 4 gives offset 6.
      this.shadowOffset = (1.5F * shadowSize);
      this.dirty = true;
      invalidateSelf();
    }

    this.cornerShadowPaint = new Paint(5);
    this.cornerShadowPaint.setStyle(Paint.Style.FILL);
    this.cornerShadowPaint.setDither(true);
    this.contentBounds = new RectF();
    // Copied so that the edge paint starts with the same fill style and dither but can hold its
    // own shader.
    this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
  }

  public final void setAlpha(int alpha)
  {
    this.paint.setAlpha(alpha);
    this.cornerShadowPaint.setAlpha(alpha);
    this.edgeShadowPaint.setAlpha(alpha);
  }

  protected final void onBoundsChange(Rect bounds)
  {
    super.onBoundsChange(bounds);
    // Nothing is recomputed here; the next draw rebuilds everything for the new bounds.
    this.dirty = true;
  }

  public final void setColorFilter(ColorFilter colorFilter)
  {
    this.paint.setColorFilter(colorFilter);
    this.cornerShadowPaint.setColorFilter(colorFilter);
    this.edgeShadowPaint.setColorFilter(colorFilter);
  }

  public final int getOpacity()
  {
    return -1;
  }

  public final void draw(Canvas canvas)
  {
    if (this.dirty)
    {
      Rect bounds = getBounds();

      this.contentBounds.set(bounds);
      // Same -1 fallback as RoundRectDrawable2, but the inset is used as a float without rounding
      // up.
      if(padding!=null){
        this.contentBounds.left += this.padding.left==-1?this.inset:this.padding.left;
        this.contentBounds.top += this.padding.top==-1?this.inset:this.padding.top;
        this.contentBounds.right -= this.padding.right==-1?this.inset:this.padding.right;
        this.contentBounds.bottom -= this.padding.bottom==-1?this.inset:this.padding.bottom;
      }
      else {
        this.contentBounds.inset(this.inset, this.inset);
      }

      float radiusn = -this.radius;
      float radiusn2 = -this.radius;
      float radius = this.radius;
      float radius2 = this.radius;
      // Shapes are built around the origin so that each corner can be placed later by translating
      // and rotating.
      RectF innerRect = new RectF(radiusn, radiusn2, radius, radius2);
      RectF bounds2 = new RectF(innerRect);
      float shadowOffset = this.shadowOffset;
      bounds2.inset(-shadowOffset, -shadowOffset);
      if (this.cornerShadowPath == null)
      {
        this.cornerShadowPath = new Path();
      }else {
        this.cornerShadowPath.reset();
      }
      this.cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
      // The path traces a quarter ring in the top-left quadrant between radius r and r + offset;
      // even-odd filling keeps only the band.
      this.cornerShadowPath.moveTo(-this.radius, 0.0F);
      this.cornerShadowPath.rLineTo(-this.shadowOffset, 0.0F);
      this.cornerShadowPath.arcTo(bounds2, 180.0F, 90.0F, false);
      this.cornerShadowPath.arcTo(innerRect, 270.0F, -90.0F, false);
      this.cornerShadowPath.close();
      // Radius 8 and offset 6 give 8 / 14 ≈ 0.57, so the start color holds out to the card edge
      // and then fades to the end color at the outer ring.
      float gradientStop = this.radius / (this.radius + this.shadowOffset);
      // A RadialGradient needs a positive radius, so when both values are 0 the corner shader is
      // left unset.
      if (this.radius + this.shadowOffset > 0.0F)
      {
        Paint cornerPaint = this.cornerShadowPaint;
        float cornerRadius = this.radius;
        float cornerOffset = this.shadowOffset;
        int cornerStartColor = this.startColor;
        int cornerEndColor = this.endColor;
        float[] cornerStops = new float[3];
        cornerStops[0] = 0.0F;
        cornerStops[1] = gradientStop;
        cornerStops[2] = 1.0F;

        cornerPaint.setShader(new RadialGradient(0.0F, 0.0F, cornerRadius + cornerOffset, new int[] { cornerStartColor, cornerStartColor, cornerEndColor }, cornerStops, Shader.TileMode.CLAMP));
      }
      Paint edgePaint = this.edgeShadowPaint;
      // With radius 8 and offset 6, the gradient runs from y = -2 to y = -14, and its 0.5 stop
      // lands at -8, the card edge.
      float edgeStart = -this.radius + this.shadowOffset;
      float edgeEnd = -this.radius - this.shadowOffset;
      int edgeStartColor = this.startColor;
      int edgeEndColor = this.endColor;
      float[] edgeStops = new float[3];
      edgeStops[0] = 0.0F;
      edgeStops[1] = 0.5F;
      edgeStops[2] = 1.0F;

      edgePaint.setShader(new LinearGradient(0.0F, edgeStart, 0.0F, edgeEnd, new int[] { edgeStartColor, edgeStartColor, edgeEndColor }, edgeStops, Shader.TileMode.CLAMP));

      this.dirty = false;
    }

    // Shadows are drawn shifted down by half the shadow size; the shift is undone before the body
    // is drawn.
    canvas.translate(0.0F, this.shadowSize / 2.0F);

    float edgeTop = -this.radius - this.shadowOffset;
    // Each corner's center sits r + shadowSize/2 in from the content edge.
    float cornerInset = this.radius + this.shadowSize / 2.0F;
    // Edges are drawn only where a side is longer than two corner insets. Width 100, radius 8 and
    // shadow 4 give an inset of 10 and an 80-wide band.
    boolean drawHorizontalEdges = this.contentBounds.width() - 2.0F * cornerInset > 0.0F;
    boolean drawVerticalEdges = this.contentBounds.height() - 2.0F * cornerInset > 0.0F;

    // Each corner saves, translates to its center and rotates by 0, 180, 270 or 90 degrees, so the
    // one top-left path and band serve all four sides.
    int topLeftSave = canvas.save();
    canvas.translate(this.contentBounds.left + cornerInset, this.contentBounds.top + cornerInset);
    canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
    if (drawHorizontalEdges) {
      canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - 2.0F * cornerInset, -this.radius, this.edgeShadowPaint);
    }
    canvas.restoreToCount(topLeftSave);

    int bottomRightSave = canvas.save();
    canvas.translate(this.contentBounds.right - cornerInset, this.contentBounds.bottom - cornerInset);
    canvas.rotate(180.0F);
    canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
    if (drawHorizontalEdges) {
      // This bottom band extends inward to -r + offset, reaching under the card body, while the
      // other three bands stop at -r.
      canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - 2.0F * cornerInset, -this.radius + this.shadowOffset, this.edgeShadowPaint);
    }
    canvas.restoreToCount(bottomRightSave);

    int bottomLeftSave = canvas.save();
    canvas.translate(this.contentBounds.left + cornerInset, this.contentBounds.bottom - cornerInset);
    canvas.rotate(270.0F);
    canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
    if (drawVerticalEdges) {
      canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - 2.0F * cornerInset, -this.radius, this.edgeShadowPaint);
    }
    canvas.restoreToCount(bottomLeftSave);

    int topRightSave = canvas.save();
    canvas.translate(this.contentBounds.right - cornerInset, this.contentBounds.top + cornerInset);
    canvas.rotate(90.0F);
    canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
    if (drawVerticalEdges) {
      canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - 2.0F * cornerInset, -this.radius, this.edgeShadowPaint);
    }
    canvas.restoreToCount(topRightSave);

    canvas.translate(0.0F, -this.shadowSize / 2.0F);
    // Drawn last so the body covers the inner edges of the shadow.
    canvas.drawRoundRect(this.contentBounds, this.radius, this.radius, this.paint);
  }
}
