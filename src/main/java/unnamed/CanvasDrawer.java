/*
 * Single-method contract for drawing into a rectangular area of a Canvas, given a corner radius
 * and a Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface CanvasDrawer {
    void draw(Canvas canvas, RectF area, float cornerRadius, Paint paint);
}
