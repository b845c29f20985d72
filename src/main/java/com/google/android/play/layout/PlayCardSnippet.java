/*
 * Arranges an icon image and a snippet text, both found by id after inflation, in one row: the
 * icon sits at the start edge at a fixed square size, and the text fills the width that remains.
 * onMeasure sizes both children and takes the larger of the icon size and the text height, plus
 * vertical padding. onLayout centers the children vertically from their measured sizes and mirrors
 * their positions for right-to-left layouts. A GONE icon gives the text the whole padded width.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DividerLayout;
import unnamed.PlayLayoutUtils;

/**
 * Lays out an optional icon next to a snippet text.
 */
public class PlayCardSnippet extends DividerLayout {

    /**
     * Sizes and margins are read once from dimension resources in pixels.
     */
    private final int defaultIconSize;
    private final int snippetTextSize;
    private final int iconMargin;
    private final int textMargin;

    private ImageView iconView;
    private TextView textView;
    private int iconSize;
    private int snippetMode;

    public PlayCardSnippet(Context context) {
        this(context, null);
    }

    public PlayCardSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();

        defaultIconSize = res.getDimensionPixelSize(2131624374);
        iconMargin = res.getDimensionPixelSize(2131624373);
        snippetTextSize = res.getDimensionPixelSize(2131624513);
        textMargin = res.getDimensionPixelSize(2131624512);
        snippetMode = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both children must exist in the inflated layout, because onMeasure and onLayout use them
        // without null checks.
        textView = (TextView) findViewById(R.id.snippet_text);
        iconView = (ImageView) findViewById(R.id.snippet_image);

        // iconSize is reset to the default on each inflation.
        iconSize = defaultIconSize;

        // The size is given in raw pixels, so the resource pixel value is not scaled a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, snippetTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int chosenWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only GONE removes the icon from the row; an INVISIBLE icon still takes its space.
        final boolean missingIcon = iconView.getVisibility() == View.GONE;

        int remainingWidth = chosenWidth - getPaddingLeft() - getPaddingRight();
        if (!missingIcon) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            // The icon is forced to an exact iconSize square on both axes.
            int iconSpec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
            iconView.measure(iconSpec, iconSpec);
            // Allow the TextView to fill the remaining width.
            remainingWidth -= iconSize + mlp.rightMargin;
        }

        // Example: width 300, padding 8 on each side, icon 40 and margin 12: the text gets exactly
        // 232 pixels. Its height is UNSPECIFIED, so it can wrap to any number of lines.
        final int textSpec = MeasureSpec.makeMeasureSpec(remainingWidth, MeasureSpec.EXACTLY);
        final int unspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        textView.measure(textSpec, unspecifiedSpec);

        // iconSize counts toward the height even when the icon is GONE, so the row is never
        // shorter than the icon size.
        final int calculatedHeight = Math.max(iconSize, textView.getMeasuredHeight());
        // The spec size is used as the width whatever its mode.
        setMeasuredDimension(chosenWidth, getPaddingTop() + calculatedHeight + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean isLayoutLtr = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;
        final int width = getWidth();

        final int paddingTop = getPaddingTop();
        final int paddingStart = ViewCompat.getPaddingStart(this);
        final int availableHeight = getHeight() - paddingTop - getPaddingBottom();

        // onLayout relies on the sizes from the last onMeasure.
        final int textHeight = textView.getMeasuredHeight();
        final int textWidth = textView.getMeasuredWidth();
        final boolean missingIcon = iconView.getVisibility() == View.GONE;
        if (missingIcon) {
            // Example: available height 60 and text height 20 give textTop = paddingTop + 20.
            int textTop = paddingTop + (availableHeight - textHeight) / 2;
            int textLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, textWidth, isLayoutLtr,
                    paddingStart);
            textView.layout(textLeft, textTop, textLeft + textWidth,
                    textTop + textHeight);
            return;
        }

        final int iconHeight = iconView.getMeasuredHeight();
        final int iconWidth = iconView.getMeasuredWidth();
        // In left-to-right layouts the icon's end margin equals the rightMargin that onMeasure
        // subtracted, so the text lands in the width it was measured for.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
        int iconLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, iconWidth, isLayoutLtr,
                paddingStart);
        // Start offset of the text: after the start padding, the icon and its end margin.
        int textLeft = paddingStart + iconWidth + MarginLayoutParamsCompat.getMarginEnd(mlp);
        // A taller icon is centered on its own, and the text is centered separately within the
        // same height.
        if (iconHeight > textHeight) {
            int iconTop = ((availableHeight - iconHeight) / 2) + paddingTop;
            iconView.layout(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight);
            int textTop = paddingTop + ((availableHeight - textHeight) / 2);

            // The start offset goes through the same helper as the icon, so both mirror together
            // in right-to-left layouts.
            textLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, textWidth, isLayoutLtr,
                    textLeft);
            textView.layout(textLeft, textTop, textLeft + textWidth,
                    textTop + textHeight);
        } else {
            // Icon and text share the top computed from the text height.
            int selfTop = paddingTop + ((availableHeight - textHeight) / 2);
            // When the text is at least as tall as the icon, the icon is top-aligned with the
            // centered text rather than centered itself.
            iconView.layout(iconLeft, selfTop, iconLeft + iconWidth, selfTop + iconHeight);

            textLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, textWidth, isLayoutLtr,
                    textLeft);
            textView.layout(textLeft, selfTop, textLeft + textWidth,
                    selfTop + textHeight);
        }

    }
}
