/*
 * Sets up a RelativeLayout to draw a divider line. It sizes and colors a stroke Paint from
 * resources and reads left, right and top insets from its XML attributes, each defaulting to 0
 * pixels. Drawing of the divider starts switched off through drawDivider.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DividerLayout extends RelativeLayout {
    private boolean drawDivider;
    private final int dividerOffset;
    private final Paint dividerPaint;
    private final int dividerWidth;
    private final int insetLeft;
    private final int insetRight;
    private final int insetTop;

    public DividerLayout(Context context) {
        this(context, null);
    }

    public DividerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DividerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // A ViewGroup skips its own drawing by default; clearing that flag lets this layout draw
        // on its canvas.
        setWillNotDraw(false);
        this.drawDivider = false;
        Resources resources = context.getResources();
        this.dividerWidth = resources.getDimensionPixelSize(2131624434);
        // Half the stroke width, rounded up: a width of 3 gives 2, and a width of 4 also gives 2.
        this.dividerOffset = (this.dividerWidth + 1) / 2;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(resources.getColor(2131558815));
        // The stroke is exactly as wide as the divider dimension, so a line drawn with this Paint
        // covers dividerWidth pixels.
        this.dividerPaint.setStrokeWidth((float) this.dividerWidth);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PlayTextViewAttrs.dividerLayoutAttrs);
        this.insetLeft = obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.dividerLayoutInsetLeft, 0);
        obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.dividerLayoutInsetBottom, 0);
        this.insetRight = obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.dividerLayoutInsetRight, 0);
        this.insetTop = obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.dividerLayoutInsetTop, 0);
        // The TypedArray goes back to the shared pool here and must not be read after this line.
        obtainStyledAttributes.recycle();
    }
}
