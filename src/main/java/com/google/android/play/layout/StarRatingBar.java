/*
 * Draws a rating as a row of vector stars, or in compact mode as the rating text followed by one
 * filled star. The constructor reads the styled attributes once and builds the paints, the text
 * metrics and three star paths. onMeasure sizes the view from those values and stores
 * ratingTextWidth, which onDraw then reads to place the compact star. In the full layout onDraw
 * draws filled stars for the whole part of the rating, one split star for any fraction, then empty
 * stars up to the star count.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import android.graphics.PointF;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import unnamed.PrimesUtil;
import unnamed.ResourceIds;

public class StarRatingBar extends View {
    /**
     * Paint for the filled stars; onDraw sets its colour from filledColor again before each draw.
     */
    private final Paint filledPaint;
    private final Paint emptyPaint;
    private final Path starPath;
    // Halves of the star, used to draw a partially filled star
    private final Path filledHalfPath;
    private final Path emptyHalfPath;
    private final TextPaint textPaint;
    private int textHeight;
    private int textBaselineOffset;
    private String ratingText;
    private final float starHalfWidth;
    private float ratingTextWidth;
    /**
     * Height taken from the starHeight attribute, falling back to the play_layout_star_size
     * dimension; starRadius and starHalfWidth are both derived from it.
     */
    private final double starHeight;
    private final float starSpacing;
    private final double starRadius;
    /**
     * The rating shown; its whole part sets how many filled stars are drawn, and any fraction adds
     * one split star.
     */
    private float mRating;
    /**
     * Star count read as an int (default 5) but held as a float, so onDraw and onMeasure compare
     * and multiply it directly.
     */
    private float mNumStars;
    private boolean showEmptyStars;
    private boolean compactMode;
    private int textSize;

    @ColorInt
    private int filledColor;

    @ColorInt
    private final int labelTextColor;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        int emptyColor;
        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StarRatingBar);

        this.starSpacing = a.getDimensionPixelSize(ResourceIds.StarRatingBar_starSpacing, 0);
        this.mRating = a.getFloat(ResourceIds.StarRatingBar_rating, 0.0f);
        this.starHeight = a.getDimensionPixelSize(ResourceIds.StarRatingBar_starHeight,
                res.getDimensionPixelSize(R.dimen.play_layout_star_size));
        this.mNumStars = a.getInt(ResourceIds.StarRatingBar_numStars, 5);
        this.showEmptyStars = a.getBoolean(ResourceIds.StarRatingBar_showEmptyStars, true);
        this.compactMode = a.getBoolean(ResourceIds.StarRatingBar_compactMode, false);

        final int defaultLabelSize = res.getDimensionPixelSize(R.dimen.play_layout_text_size_medium);
        this.textSize = a.getDimensionPixelSize(ResourceIds.StarRatingBar_textSize, defaultLabelSize);
        this.filledColor = a.getColor(ResourceIds.StarRatingBar_filledColor,
                res.getColor(R.color.play_onboarding_star_rating_category_filled_color));
        emptyColor = a.getColor(ResourceIds.StarRatingBar_emptyColor,
                res.getColor(R.color.play_onboarding_star_rating_category_empty_color));
        this.labelTextColor = a.getColor(ResourceIds.StarRatingBar_textColor,
                res.getColor(R.color.play_onboarding_star_rating_label_text_color));
        a.recycle();

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so star edges are smoothed; the same flag is used for
        // emptyPaint and textPaint.
        this.filledPaint = new Paint(1);
        filledPaint.setColor(this.filledColor);
        filledPaint.setStyle(Style.FILL);

        this.emptyPaint = new Paint(1);
        emptyPaint.setColor(emptyColor);
        emptyPaint.setStyle(Style.FILL);

        this.starRadius = PrimesUtil.getPentagonScale(this.starHeight);
        this.starHalfWidth = (float) PrimesUtil.getPentagonHeight(this.starRadius);

        this.textPaint = new TextPaint(1);
        final DisplayMetrics displayMetrics = res.getDisplayMetrics();
        this.textPaint.density = displayMetrics.density;
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setFakeBoldText(false);
        this.textPaint.setColor(this.labelTextColor);

        final FontMetrics metrics = this.textPaint.getFontMetrics();
        // Full line height from the top of the tallest glyph to the lowest descent; onMeasure uses
        // it for the compact height.
        this.textHeight = (int)(Math.abs(metrics.top) + Math.abs(metrics.bottom));
        // Distance from the top of the text box to its baseline, used to draw the text and by
        // getBaseline.
        this.textBaselineOffset = (int)Math.abs(metrics.top);

        // The label is formatted once here, so it reflects the rating read from the attributes.
        this.ratingText = PrimesUtil.formatOneDecimal(this.mRating);

        final PointF[] starPoints = PrimesUtil.getStarPoints(this.starRadius);
        this.starPath = PrimesUtil.toStarPath(starPoints);
        this.filledHalfPath = new Path();
        // EVEN_ODD fill keeps any area the outline crosses over itself from being filled twice.
        this.filledHalfPath.setFillType(FillType.EVEN_ODD);
        // Both half paths start at point 0 and share point length/2: the filled half runs 0,
        // length/2 … last, the empty half 0, 1 … length/2. With ten points that is 0,5,6,7,8,9 and
        // 0,1,2,3,4,5, and together they cover the whole star.
        this.filledHalfPath.moveTo(starPoints[0].x, starPoints[0].y);
        for (int i = starPoints.length / 2; i < starPoints.length; i++) {
            this.filledHalfPath.lineTo(starPoints[i].x, starPoints[i].y);
        }
        this.filledHalfPath.close();
        this.emptyHalfPath = new Path();
        this.emptyHalfPath.setFillType(FillType.EVEN_ODD);
        this.emptyHalfPath.moveTo(starPoints[0].x, starPoints[0].y);
        for (int i = 1; i <= starPoints.length / 2; i++) {
            this.emptyHalfPath.lineTo(starPoints[i].x, starPoints[i].y);
        }
        this.emptyHalfPath.close();
        // A View may skip onDraw when it is told it draws nothing, so this ensures onDraw runs and
        // the stars are painted.
        setWillNotDraw(false);
    }

    @Override
    public int getBaseline() {
        // In compact mode this aligns with the text baseline below the top padding; otherwise the
        // baseline is the bottom of the measured view.
        return this.compactMode ? getPaddingTop() + this.textBaselineOffset : getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The saved count lets restoreToCount at the end undo the right-to-left mirroring together
        // with every nested save.
        int canvasState = canvas.save();
        this.filledPaint.setColor(this.filledColor);
        this.textPaint.setColor(this.labelTextColor);
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; compact mode is never mirrored, so its
        // text stays readable.
        if (ViewCompat.getLayoutDirection(this) == 1 && !this.compactMode) {
            // Mirror the stars for right-to-left layouts
            canvas.translate((float) getWidth(), 0.0f);
            canvas.scale(-1.0f, 1.0f);
        }
        float translateX;
        int nextStarPixelPosition = getPaddingTop();
        translateX = (float) ViewCompat.getPaddingStart(this);
        if (this.compactMode) {
            final float translateY = (float) nextStarPixelPosition;
            canvas.save();
            canvas.translate(translateX, translateY);
            canvas.drawText(this.ratingText, 0.0f, (float) this.textBaselineOffset, this.textPaint);
            canvas.restore();
            canvas.save();
            // Moves past the text: half a star width to reach the star's centre, plus the text
            // width and two spacings. Vertically it uses the middle of the text line inside the
            // padding, shifted by starRadius minus starHalfWidth.
            canvas.translate(translateX + (this.starHalfWidth + this.ratingTextWidth + (this.starSpacing + this.starSpacing)),
                    ((float)((getMeasuredHeight() + nextStarPixelPosition) - getPaddingBottom()) - (float) (this.textHeight / 2))
                            + (float)(this.starRadius - this.starHalfWidth));
            canvas.drawPath(this.starPath, this.filledPaint);
            canvas.restore();
        } else {
            float starYCenter = (float) nextStarPixelPosition + (float) this.starRadius;
            float firstStarXCenter = translateX + this.starHalfWidth;
            float nextStarXCenter = firstStarXCenter;
            int i = 0;
            // Star i has its centre at firstStarXCenter + i × (2 × starHalfWidth + starSpacing);
            // with a half width of 10 and spacing of 4 the centres fall at start+10, start+34 and
            // start+58.
            while (i < (int) this.mRating) {
                canvas.save();
                canvas.translate(nextStarXCenter + ((float) i * ((this.starHalfWidth + this.starHalfWidth) + this.starSpacing)), starYCenter);
                canvas.drawPath(this.starPath, this.filledPaint);
                canvas.restore();
                i++;
            }
            // Any fraction above zero draws one filled half and one empty half, so ratings of 3.2
            // and 3.8 both show a half star in the fourth position.
            if (Float.compare(this.mRating % 1.0f, 0.0f) > 0) {
                canvas.save();
                canvas.translate(nextStarXCenter + ((float) i * ((this.starHalfWidth + this.starHalfWidth) + this.starSpacing)), starYCenter);
                canvas.drawPath(this.filledHalfPath, this.filledPaint);
                canvas.drawPath(this.emptyHalfPath, this.emptyPaint);
                canvas.restore();
                i++;
            }
            if (this.showEmptyStars) {
                // Continues from the index after the filled and split stars, so empty stars only
                // fill the remaining places up to mNumStars.
                int i2 = i;
                while (((float) i2) < this.mNumStars) {
                    canvas.save();
                    canvas.translate(nextStarXCenter + ((float) i2 * ((this.starHalfWidth + this.starHalfWidth) + this.starSpacing)), starYCenter);
                    canvas.drawPath(this.starPath, this.emptyPaint);
                    canvas.restore();
                    i2++;
                }
            }
        }
        canvas.restoreToCount(canvasState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth;
        int desiredHeight;
        float f = 0.0f;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // ratingTextWidth, which onDraw reads in compact mode, is set in compact mode on both
        // paths below, including when both dimensions are exact.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            if (this.compactMode) {
                this.ratingTextWidth = this.textPaint.measureText(this.ratingText);
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        // Compact width is the padding, the text, two spacings and one full star width; the height
        // is whichever of the text line and the star is taller.
        if (this.compactMode) {
            this.ratingTextWidth = this.textPaint.measureText(this.ratingText);
            desiredWidth = (int)(((float)((getPaddingLeft() + getPaddingRight()) + (this.ratingTextWidth + (this.starSpacing + this.starSpacing)))) + this.starHalfWidth + this.starHalfWidth);
            // Unless both dimensions are exact, this content size is set as is and the spec sizes
            // are not consulted.
            desiredHeight = (int)(((double)(getPaddingTop() + getPaddingBottom())) + Math.max((double) this.textHeight, this.starHeight));
        } else {
            int paddingLeft = getPaddingLeft() + getPaddingRight();
            // With empty stars hidden, only filled and split stars take room; a rating of 3.2
            // gives ceil 4 stars.
            if (this.showEmptyStars) {
                f = this.mNumStars;
            } else {
                f = (float) Math.ceil((double) this.mRating);
            }
            // Star widths plus one spacing fewer than the star count: five stars with a half width
            // of 10, spacing 4 and no padding give 100 + 16 = 116 pixels.
            desiredWidth = (int)((((float) paddingLeft) + ((this.starHalfWidth + this.starHalfWidth) * f)) + (this.starSpacing * (f - 1.0f)));
            desiredHeight = (int)(((double)(getPaddingTop() + getPaddingBottom())) + this.starHeight);
        }
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
