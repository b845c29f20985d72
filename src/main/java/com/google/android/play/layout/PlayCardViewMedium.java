/*
 * Before the inherited measure pass runs, sets the thumbnail's layout width from the height spec
 * minus the card's vertical padding and the thumbnail's vertical margins. When the thumbnail is
 * GONE, the width is set to 0 instead. PlayCardView then measures using that width.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.PlayCardView;

/**
 * A medium-size card whose thumbnail width is derived from the available height.
 */
public class PlayCardViewMedium extends PlayCardView {

    public PlayCardViewMedium(Context context) {
        this(context, null);
    }

    public PlayCardViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the spec size is used; the height mode is ignored.
        final int chosenHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        ViewGroup.MarginLayoutParams thumbLp = (ViewGroup.MarginLayoutParams) thumbnail.getLayoutParams();
        final boolean missingThumb = thumbnail.getVisibility() == View.GONE;
        if (!missingThumb) {
            // Derive the thumbnail width from the available height.
            thumbLp.width = (int) ((chosenHeight - paddingTop - paddingBottom
                    - thumbLp.topMargin - thumbLp.bottomMargin) / 0.0F);
        } else {
            // A GONE thumbnail gets width 0, so no earlier width stays in its layout params.
            thumbLp.width = 0;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
