/*
 * A TextView that can tighten line spacing on small cards and can draw a coloured accent where the
 * text is cut off at the bottom. Optional extra text can be drawn on that accent line, and the
 * content description is rewritten to match. The constructor reads styled attributes to build
 * paints, a transparent-to-colour gradient, the accent sizes and a line spacing fraction.
 * onMeasure adds back part of the tightened spacing, and onDraw finds the first line clipped by
 * the bottom padding and hands the line above it to drawAccentLine. drawAccentLine locates the end
 * of the visible text, places the extra text, fills the gap with accent colour and draws the
 * gradient edge.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import unnamed.LayoutUtils;
import unnamed.PlayTextViewAttrs;

/**
 * Responsible for handling Play-specific additions to the TextView, such as
 * colored accents and text alignment.
 */
public class PlayTextView extends TextView {

    /**
     * Fraction of the text size removed from each line's spacing. It is 0 unless the small-card
     * resource and the line spacing attribute are both true.
     */
    private final float lineSpacingFraction;

    private static final boolean ADJUST_LINE_SPACING = true;

    private boolean hasAccentColor;
    private int accentWidth;
    private int accentGap;
    private Paint accentPaint;
    private GradientDrawable accentDrawable;
    /**
     * When set, a fully visible last line still goes through drawAccentLine, without the gradient
     * unless extra text forces it.
     */
    private boolean drawLastLine;
    private int alignMode;

    /**
     * Text drawn at the end of the accent line. It is upper-cased with the default locale when the
     * all-caps attribute is set, and extraTextPaint exists only when it is non-empty.
     */
    private final String extraText;
    // Size of extra text is always the same as base text size
    private Paint extraTextPaint;

    private float strokeWidth;
    private Paint strokePaint;

    public PlayTextView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public PlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();

        TypedArray a = context.obtainStyledAttributes(attrs, PlayTextViewAttrs.ATTRS);
        hasAccentColor = a.hasValue(PlayTextViewAttrs.ACCENT_COLOR);
        drawLastLine = a.getBoolean(PlayTextViewAttrs.DRAW_LAST_LINE, false);
        if (hasAccentColor) {
            int accentColor = a.getColor(PlayTextViewAttrs.ACCENT_COLOR,
                                         res.getColor(R.color.play_movies_primary));
            accentPaint = new Paint();
            accentPaint.setColor(accentColor);
            accentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            accentWidth = res.getDimensionPixelSize(R.dimen.play_text_view_accent_width);

            // Clearing the top byte keeps the same RGB with zero alpha, so the gradient fades from
            // transparent to the accent colour.
            int fromColor = accentColor & 0xFFFFFF;
            int toColor = accentColor;
            accentDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {fromColor, toColor});

            accentGap = res.getDimensionPixelSize(R.dimen.play_text_view_accent_gap);
        }
        String extraText = a.getString(PlayTextViewAttrs.EXTRA_TEXT);
        if (extraText != null && a.getBoolean(PlayTextViewAttrs.ALL_CAPS, false)) {
          extraText = extraText.toUpperCase(Locale.getDefault());
        }
        this.extraText = extraText;
        if (!TextUtils.isEmpty(extraText)) {
            extraTextPaint = new Paint();
            extraTextPaint.setColor(a.getColor(PlayTextViewAttrs.EXTRA_TEXT_COLOR,
                                               getCurrentTextColor()));
            extraTextPaint.setTextSize(getTextSize());
            extraTextPaint.setTypeface(getTypeface());
            extraTextPaint.setAntiAlias(true);
        }

        // Value 0 maps to 3 in left-to-right and 2 in right-to-left, and value 1 maps the other
        // way round. Any other value, including the default of 3, leaves the field at its initial
        // 0.
        int alignMode = a.getInt(PlayTextViewAttrs.ALIGN_MODE, 3);
        final boolean isLayoutRtl = LayoutUtils.isRtl(context);
        switch(alignMode) {
            case 0:
                this.alignMode = (!isLayoutRtl ? 3 : 2);
                break;
            case 1:
                this.alignMode = (isLayoutRtl ? 3 : 2);
                break;
        }

        float textSize = getTextSize();
        boolean smallScreen = res.getBoolean(R.bool.play_small_playcard);
        boolean useLineSpacing = a.getBoolean(PlayTextViewAttrs.USE_LINE_SPACING, false);
        if (smallScreen && useLineSpacing) {
            final Paint paint = getPaint();
            final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            final float lowerCapHeight = 1.172f * textSize;
            // For example, text size 20 with ascent plus descent of 28 gives 1 - 23.44 / 28, about
            // 0.163. The result is clamped so that it never goes negative.
            lineSpacingFraction = Math.max(0.0f,
                    1.0f - lowerCapHeight / (Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent)));
        } else {
            lineSpacingFraction = 0.0f;
        }
        if (lineSpacingFraction > 0.0f) {
            // Take off that fraction of the text size from the height.
            float spacingAdd = -lineSpacingFraction * textSize;
            if (ADJUST_LINE_SPACING) {
                spacingAdd += getLineHeight() * (getLineSpacingMultiplier() - 1.0f);
            }
            setLineSpacing(spacingAdd, 1);
        }
        a.recycle();

        strokeWidth = context.getResources().getDimension(R.dimen.play_eighth_stroke_width);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Lets onDraw run even when the view has no background.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only apply line spacing adjust when the attributes ask for it
        if (lineSpacingFraction == 0.0f) return;

        // Respect an exact height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return;

        // Adds back the fraction of one line height that was removed, unless the height is exact.
        // For example, 0.163 times a line height of 30 adds 4 pixels.
        final int h = getMeasuredHeight() + (int) (lineSpacingFraction * getLineHeight());
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!hasAccentColor) return;

        int height = getHeight() - getPaddingBottom();

        int width = getWidth();

        Layout layout = getLayout();
        if (layout == null) return;

        // Resets the content description to the full text on each draw. drawAccentLine may replace
        // it with a shortened version.
        setContentDescription(layout.getText());

        int top = getPaddingTop();
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            final int lineTop = layout.getLineTop(line);
            int lineBottom = layout.getLineBottom(line);
            if (ADJUST_LINE_SPACING) {
                // The negative extra spacing is subtracted, so a line's bottom is measured with
                // the tightened spacing added back.
                lineBottom -= (int) getLineSpacingExtra();
            }
            // Lines that fit above the bottom padding need no accent, except a last line when
            // drawLastLine is set.
            if (top + lineBottom <= height) {
                if (line == lineCount - 1 && drawLastLine) {
                    // This covers the special case where the last line
                    // drawn is not all the way to the bottom of the
                    // text view.
                    drawAccentLine(canvas, width, line, false);
                }
                continue;
            }

            // This line is cut off at the bottom: cover what is visible of it
            // and put the accent on the previous line.
            if (top + lineTop <= height) {
                // Paints over whatever part of the first clipped line is visible, from its top
                // down to the padded bottom.
                canvas.drawRect(0, top + lineTop, width, height, accentPaint);
            }
            if (line > 0) {
                // The accent goes on the last fully visible line. Nothing is drawn when the very
                // first line is clipped.
                drawAccentLine(canvas, width, line - 1, true);
            }
            break;
        }
    }

    private final void drawAccentLine(Canvas canvas, int width, int line, boolean lineBelow) {
        Layout linesLayout = getLayout();

        int top = getPaddingTop();

        // Find the closest line at or above the given one that has non-whitespace
        // text, and the offset right after its last non-whitespace character.
        int whitespacePos = -1;
        int lineNo = line;
        while (lineNo >= 0) {
          Layout layout = getLayout();
          CharSequence text = layout.getText();
          int start = layout.getLineStart(lineNo);
          int end = layout.getLineEnd(lineNo);
          while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
          }
          if (end > start) {
            whitespacePos = end;
            break;
          }
          lineNo--;
        }
        if (whitespacePos == -1) {
          whitespacePos = 0;
          lineNo = 0;
        }

        int lineTop = linesLayout.getLineTop(lineNo);
        int lineBottom = linesLayout.getLineBottom(lineNo);

        // Direction and text end x are taken from the line found above. paddingStart and
        // paddingEnd here are the left and right padding, regardless of direction.
        boolean layoutRtl = linesLayout.getParagraphDirection(lineNo) == Layout.DIR_RIGHT_TO_LEFT;
        int textEnd = (int) linesLayout.getPrimaryHorizontal(whitespacePos);
        final int paddingStart = getPaddingLeft();
        final int paddingEnd = getPaddingRight();
        // Starts as the x where the visible text ends. It is moved to the accent edge if extra
        // text overlaps, and the gradient and content description offset are both anchored here.
        int leftRight = paddingStart + textEnd;
        if (!TextUtils.isEmpty(extraText)) {

            int extraTextWidth = (int) (extraTextPaint.measureText(extraText));
            int extraTextLeft;
            // By default the extra text sits against the end edge: right padding in left-to-right,
            // left padding in right-to-left.
            if (!layoutRtl) {
                extraTextLeft = width - paddingEnd - extraTextWidth;
            } else {
                extraTextLeft = paddingStart;
            }

            int extraTextRight = extraTextLeft + extraTextWidth;

            // Fill the space between the text and the extra text with the accent color
            if (layoutRtl && extraTextRight + accentGap > paddingStart + textEnd) {
                leftRight = extraTextRight + accentGap;
                canvas.drawRect(
                        extraTextLeft,
                        lineTop + top,
                        leftRight,
                        lineBottom + top,
                        accentPaint);
                lineBelow = true;
            } else if (!layoutRtl && extraTextLeft - accentGap < paddingStart + textEnd) {
                leftRight = extraTextLeft - accentGap;
                canvas.drawRect(
                        leftRight,
                        lineTop + top,
                        extraTextRight,
                        lineBottom + top,
                        accentPaint);
                lineBelow = true;
            }

            // Now try to show the extra text next to the end of the text
            if (layoutRtl && extraTextRight + accentGap < paddingStart + textEnd) {
                extraTextLeft = paddingStart + textEnd - accentGap - extraTextWidth;
            } else if (!layoutRtl && extraTextLeft - accentGap > paddingStart + textEnd) {
                extraTextLeft = paddingStart + textEnd + accentGap;
            }
            // The extra text uses the baseline of the requested line, which can differ from the
            // line found by the whitespace search.
            canvas.drawText(extraText, extraTextLeft, top + linesLayout.getLineBaseline(line),
                    extraTextPaint);

            // Content description: the text up to the end of the word at the accent,
            // followed by the extra text
            int start = linesLayout.getOffsetForHorizontal(lineNo, leftRight - paddingStart);
            CharSequence text = getLayout().getText();
            while (start < text.length() && !Character.isWhitespace(text.charAt(start))) {
                start++;
            }
            CharSequence subSeq = getLayout().getText().subSequence(0, start);
            if (subSeq.length() > 0 && subSeq.charAt(subSeq.length() - 1) != '.') {
                subSeq = subSeq + ".";
            }
            setContentDescription(subSeq + " " + extraText);
        }
        if (lineBelow) {
          canvas.save();
          canvas.translate(leftRight, top);
          if (layoutRtl) {
              canvas.scale(-1.0f, 1.0f);
          }
          // Translation to leftRight puts the gradient just before the accent edge, spanning
          // accentWidth and ending opaque at that edge. In right-to-left the horizontal flip
          // mirrors it to just after the edge.
          accentDrawable.setBounds(-accentWidth, lineTop, 0, lineBottom);
          accentDrawable.draw(canvas);
          canvas.restore();
        }
    }
}
