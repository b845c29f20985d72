/*
 * Measures and draws up to two single-line texts that share one text size and font: a primary text
 * in the default paint and a struck-through text in a fixed color. onMeasure decides whether the
 * struck-through text fits and stores the widths and the showStrikeText flag in fields. onDraw
 * reads those fields, so what is drawn depends on the most recent measure pass. Height comes only
 * from font metrics computed once in the constructor, and getBaseline reports its value from the
 * same metrics.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;

import unnamed.PlayTextViewAttrs;
import unnamed.PlayLayoutUtils;

/**
 * A view that draws a primary label next to a struck-through text.
 * The struck-through text is only drawn if both texts fit in the available width.
 */
public class PlayCardLabelView extends View {

    private int lineHeight;
    private int baselineOffset;
    private final int labelPadding;
    private final int textGap;

    private float textSize;

    private final TextPaint primaryPaint;
    @ColorInt
    private final int strikeColor;
    private final TextPaint strikePaint;

    /**
     * These three fields are written by onMeasure and read by onDraw, so they hold no useful value
     * until the first measure pass.
     */
    private int primaryTextWidth;
    private int strikeTextWidth;
    private boolean showStrikeText;

    public PlayCardLabelView(Context context) {
        this(context, null);
    }

    public PlayCardLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        labelPadding = res.getDimensionPixelSize(2131624360);
        // textGap is the space left between the two texts when both are present; both spacings are
        // read from dimension resources in pixels.
        textGap = res.getDimensionPixelSize(2131624361);
        final TypedArray a = context.obtainStyledAttributes(attrs, PlayTextViewAttrs.LABEL_VIEW);

        // The attribute text size falls back to a dimension resource, and both paints share it so
        // the two texts sit on one baseline.
        textSize = a.getDimension(PlayTextViewAttrs.LABEL_VIEW_TEXT_SIZE,res.getDimension(2131624451));
        String fontFamily = a.getString(PlayTextViewAttrs.LABEL_VIEW_FONT_FAMILY);

        // The TypedArray is recycled as soon as the text size and font family have been copied
        // out, before the paints are built.
        a.recycle();

        primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.density = res.getDisplayMetrics().density;
        primaryPaint.setTextSize(textSize);
        primaryPaint.setFakeBoldText(false);

        strikePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strikePaint.density = res.getDisplayMetrics().density;
        strikePaint.setTextSize(textSize);
        strikeColor = res.getColor(2131558748);
        strikePaint.setColor(strikeColor);
        strikePaint.setStrikeThruText(true);
        strikePaint.setFakeBoldText(false);

        // Without a font family attribute, both paints keep the default typeface.
        if (fontFamily != null) {
            Typeface font = Typeface.create(fontFamily, Typeface.NORMAL);
            primaryPaint.setTypeface(font);
            strikePaint.setTypeface(font);
        }

        final Paint.FontMetrics fm = primaryPaint.getFontMetrics();
        // Top is negative above the baseline, so the absolute values are added. Example: top -20
        // and bottom 5 give lineHeight 25 and baselineOffset 20, and text drawn at y + 20 fits
        // within 25 pixels.
        lineHeight = (int) (Math.abs(fm.top) + Math.abs(fm.bottom));
        baselineOffset = (int) Math.abs(fm.top);

        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
    }

    @Override
    @ViewDebug.ExportedProperty(category = "layout")
    public int getBaseline() {
        // The baseline depends only on the font metrics, not on the text.
        return getPaddingTop() + baselineOffset;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Focus events get the content description appended and are reported as handled; every
        // other event keeps the superclass result.
        boolean result = super.dispatchPopulateAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            event.getText().add(getContentDescription());
            return true;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec of zero width skips all text measurement: the measured width stays 0,
        // while the height still covers one line plus vertical padding.
        final boolean isZeroWidth = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
                && MeasureSpec.getSize(widthMeasureSpec) == 0;

        final int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = 0;
        // Reset on every pass so a text dropped in an earlier pass does not keep its old width.
        strikeTextWidth = 0;

        showStrikeText = false;

        final boolean hasPrimaryText = !TextUtils.isEmpty(null);
        final boolean hasStruckText = !TextUtils.isEmpty(null);

        if (!isZeroWidth) {
            if (hasPrimaryText) {
                primaryTextWidth = (int) primaryPaint.measureText(null);
                totalWidth += primaryTextWidth;
            }

            if (hasStruckText) {
                strikeTextWidth = (int) strikePaint.measureText(null);
                // The gap is charged only when a primary text precedes the struck-through text.
                int requiredWidth = strikeTextWidth + (hasPrimaryText ? textGap : 0);
                // The struck-through text is only shown if it fits next to the primary text.
                if (availableWidth > 0) {
                    // Example: available 100, primary 50, strike 30, gap 8: 88 fits within 100, so
                    // the width becomes 88 and the strike text is shown; with 80 available it is
                    // dropped and the width stays 50. A spec size of 0, as with UNSPECIFIED,
                    // leaves the strike text hidden.
                    if (requiredWidth + totalWidth <= availableWidth) {
                        totalWidth += requiredWidth;
                        showStrikeText = true;
                    } else {
                        showStrikeText = false;
                    }
                }
            }

            // Horizontal padding is added only on the non-zero-width path.
            totalWidth += ViewCompat.getPaddingStart(this) + ViewCompat.getPaddingEnd(this);
        }

        // The width is not clamped to the spec, so it can exceed availableWidth when the primary
        // text alone is wider.
        setMeasuredDimension(totalWidth, lineHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // x is a start-relative offset; each draw passes it with the layout direction to
        // PlayLayoutUtils.getViewLeftFromParentStart to get a left coordinate.
        int x = ViewCompat.getPaddingStart(this);
        int y = getPaddingTop();
        boolean isLayoutLtr = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;
        final int width = getWidth();
        final boolean hasPrimaryText = !TextUtils.isEmpty(null);

        // The struck-through text goes first at the start edge, then x advances past it and the
        // gap so the primary text follows it.
        if (showStrikeText && !TextUtils.isEmpty(null)) {
            int startX = PlayLayoutUtils.getViewLeftFromParentStart(width, strikeTextWidth, isLayoutLtr, x);
            // Both texts are drawn with their baseline at y + baselineOffset, which matches
            // getBaseline.
            canvas.drawText(null, startX, y + baselineOffset, strikePaint);
            x += strikeTextWidth + textGap;
        }
        if (hasPrimaryText) {
            int startX = PlayLayoutUtils.getViewLeftFromParentStart(width, primaryTextWidth, isLayoutLtr, x);
            canvas.drawText(null, startX, y + baselineOffset, primaryPaint);
        }
        canvas.restore();
    }
}
