/*
 * Fills one rectangle across the top of its bounds with a fixed translucent black paint, its
 * height taken from the public topInset field that callers set before drawing. Alpha and colour
 * filter calls change that same paint and ask for a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The nav drawer's foreground: a translucent dark band along its top edge, topInset pixels high,
 * so the status bar drawn over the drawer stays readable. A topInset of 0 draws nothing.
 */
public final class ForegroundDrawable extends Drawable {
    /** The status bar height, set from the window insets. */
    public int topInset;
    private final Paint paint = new Paint();

    public ForegroundDrawable() {
        // 20% black.
        paint.setColor(0x33000000);
    }

    @Override
    public final void draw(Canvas canvas) {
        // A zero or negative inset draws nothing, so the drawable stays invisible until the inset
        // is set.
        if (topInset <= 0) {
            return;
        }
        Rect bounds = getBounds();
        // Only the top strip is filled; with bounds (0, 0, 1080, 1920) and topInset 63 the
        // rectangle spans x 0 to 1080 and y 0 to 63.
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + topInset, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // This replaces the paint's alpha, so the 0x33 set in the constructor is gone after the
        // first call.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the paint is partly transparent and most of the bounds
        // are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
