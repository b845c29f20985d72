/*
 * Flat rounded-rectangle card background. On each bounds change it shrinks the bounds by the
 * padding or the inset into insetBounds. It draws the rounded rectangle there and reports the same
 * shape as the view outline.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;

final class RoundRectDrawable2
  extends CardBackgroundDrawable
{
  private final RectF rectF;
  private final Rect insetBounds;
  
  RoundRectDrawable2(ColorStateList colorStateList, float radius, float inset)
  {
    super(colorStateList, radius, inset);
    this.rectF = new RectF();
    this.insetBounds = new Rect();
  }
  
  public final void draw(Canvas canvas)
  {
    canvas.drawRoundRect(this.rectF, this.radius, this.radius, this.paint);
  }
  
  protected final void onBoundsChange(Rect bounds)
  {
    super.onBoundsChange(bounds);
    this.insetBounds.set(bounds);
    // Rounded up so that a fractional inset never leaves a partial pixel: inset 2.3 gives 3.
    int i = (int) Math.ceil(this.inset);

    // Sides with padding -1 fall back to the rounded inset. With bounds (0,0,100,50), inset 2.3,
    // left padding 8 and the others -1, the result is (8,3,97,47).
    if(padding!=null) {
      this.insetBounds.left += this.padding.left == -1?i:this.padding.left;
      this.insetBounds.top += this.padding.top == -1?i:this.padding.top;
      this.insetBounds.right -= this.padding.right == -1?i:this.padding.right;
      this.insetBounds.bottom -= this.padding.bottom == -1?i:this.padding.bottom;
    }
    else{
    this.insetBounds.inset(i, i);
    }
    this.rectF.set(this.insetBounds);
  }
  
  @TargetApi(21)
  public final void getOutline(Outline outline)
  {
    // Using insetBounds keeps the platform shadow and clipping aligned with what draw paints.
    outline.setRoundRect(this.insetBounds, this.radius);
  }
  
  public final void setAlpha(int i) {}
  
  public final void setColorFilter(ColorFilter colorFilter) {}
}
