/*
 * Base for the card background drawables, holding the fill paint, corner radius, inset, optional
 * per-side padding and the color list that subclasses draw with. When the list is stateful, view
 * state changes recolor the paint. Setting the list to null freezes the paint's current color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public abstract class CardBackgroundDrawable extends Drawable {

    public Rect padding;
    public float radius;

    /**
     * Default color of the list, used as the fallback when no state matches; it is not changed
     * after construction.
     */
    @ColorInt
    private int currentColor;

    public Paint paint;
    public float inset;
    public ColorStateList color;

    /**
     * colorStateList must be non-null here, since its default color is read immediately.
     */
    public CardBackgroundDrawable(ColorStateList colorStateList, float radius, float inset) {
        this.radius = radius;
        this.color = colorStateList;
        this.currentColor = this.color.getDefaultColor();
        this.paint = new Paint(5);
        this.paint.setColor(this.currentColor);
        this.inset = inset;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return this.color != null && this.color.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] iArr) {
        // A null list means a fixed color was set directly, so state changes leave the paint
        // alone.
        if (this.color == null || !this.color.isStateful()) {
            return super.onStateChange(iArr);
        }
        this.paint.setColor(this.color.getColorForState(iArr, this.currentColor));
        invalidateSelf();
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -1;
    }
}
