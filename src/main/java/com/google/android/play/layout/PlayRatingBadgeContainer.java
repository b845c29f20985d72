/*
 * Holds two optional badges that overlap at the container's start edge and sizes the container to
 * the larger of them in each dimension. After inflation, onMeasure, onLayout and getBaseline all
 * read the two children found by id in onFinishInflate, so both ids must exist in the inflated
 * layout. The reported baseline prefers the count badge over the rating badge.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.LayoutUtils;

/**
 * A container with up to two badges, sized to the larger of the two.
 */
public class PlayRatingBadgeContainer extends FrameLayout {
    private View ratingBadge;
    private View countBadge;

    public PlayRatingBadgeContainer(Context context) {
        this(context, null);
    }

    public PlayRatingBadgeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ratingBadge = findViewById(R.id.play_card_rating_badge);
        countBadge = findViewById(R.id.play_card_rating_badge_container);
    }

    @Override
    public int getBaseline() {
        // The count badge's baseline takes priority. If both badges are GONE, the measured height
        // is returned as the baseline.
        if (countBadge.getVisibility() != View.GONE) {
            return countBadge.getBaseline();
        } else if (ratingBadge.getVisibility() != View.GONE) {
            return ratingBadge.getBaseline();
        }
        return getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int available_width     = MeasureSpec.getSize(widthMeasureSpec);

        int pw = 0;
        int ph = 0;
        if (ratingBadge.getVisibility() != View.GONE) {
            // Measured first with UNSPECIFIED specs to get its natural width.
            ratingBadge.measure(0, 0);

            // If too large, measure it to zero size
            if (ratingBadge.getMeasuredWidth() > available_width) {
                // When the natural width exceeds the available width, the badge is measured to
                // exactly 0 by 0 and so takes no space, instead of being squeezed.
                final int width_mspec  = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                final int height_mspec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                ratingBadge.measure(width_mspec, height_mspec);
            }

            pw = ratingBadge.getMeasuredWidth();
            ph = ratingBadge.getMeasuredHeight();
        }

        if (countBadge.getVisibility() != View.GONE) {
            // The count badge is capped to the available width rather than collapsed. The larger
            // width and the larger height of the two badges become the container size.
            final int width_mspec = MeasureSpec.makeMeasureSpec(available_width, MeasureSpec.AT_MOST);
            countBadge.measure(width_mspec, 0);

            pw = Math.max(pw, countBadge.getMeasuredWidth());
            ph = Math.max(ph, countBadge.getMeasuredHeight());
        }
        setMeasuredDimension(pw, ph);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View av = ratingBadge;
        View cv = countBadge;

        final boolean isLayoutLtr = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;
        final int thisWidth = getWidth();

        if (av.getVisibility() != View.GONE) {
            final int aw = ratingBadge.getMeasuredWidth();
            // Both badges are aligned to the start edge at the top, so they overlap instead of
            // sitting side by side.
            final int ax = LayoutUtils.getViewLeftFromParentStart(thisWidth, aw, isLayoutLtr, 0);
            av.layout(ax, 0, ax + aw, av.getMeasuredHeight());
        }
        if (cv.getVisibility() != View.GONE) {
            final int cw = countBadge.getMeasuredWidth();
            final int cx = LayoutUtils.getViewLeftFromParentStart(thisWidth, cw, isLayoutLtr, 0);
            cv.layout(cx, 0, cx + cw, cv.getMeasuredHeight());
        }
    }
}
