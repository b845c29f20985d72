/*
 * Lays out a card in vertical layers. A full-width thumbnail sits at the top, with an optional
 * subtitle block bottom-aligned inside it; the title and an end-aligned icon come below it. A
 * bottom row holds the labels at the end and a description or install price at the start, and a
 * footer is centered over the card. onMeasure sizes the children, decides which bottom-row items
 * get space, marks the rest INVISIBLE and stores overlapOffset. onLayout reads overlapOffset to
 * pull the title up and push the labels down when the card gets less height than it wants.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.PlayCardView;
import unnamed.PlayLayoutUtils;

/**
 * A mini card with the thumbnail on top and the title, description and labels below it.
 */
public class PlayCardViewMini extends PlayCardView {

    /**
     * Extra height below the thumbnail, read from a dimension resource; -1 marks a value that has
     * not been read.
     */
    private int defaultHeight = -1;
    private boolean extraFlag = false;
    private View secondaryView;
    /**
     * Pixels by which the title moves up and the labels move down; computed in onMeasure and used
     * in onLayout.
     */
    private int overlapOffset;

    public PlayCardViewMini(Context context) {
        this(context, null);
    }

    public PlayCardViewMini(Context context, AttributeSet attrs) {
        super(context, attrs);

        defaultHeight = context.getResources().getDimensionPixelSize(2131624452);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // May be null when the layout has no such view; every use below checks for null first.
        secondaryView = findViewById(R.id.title_and_bottom_aligned_subtitles);
    }

    /**
     * Zero lines, which a TextView reports before it has a layout, also count as single-line.
     */
    private final boolean isSingleLine(int lineCount) {
        return lineCount <= 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutThumbnail(widthMeasureSpec);

        ViewGroup.MarginLayoutParams thumbLp = (ViewGroup.MarginLayoutParams) thumbnail.getLayoutParams();

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int chosenHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Reloads the resource value if the field still holds -1.
        if (defaultHeight == -1) {
            defaultHeight = getResources().getDimensionPixelSize(2131624452);
        }
        // The desired height is the thumbnail height plus the extra default height plus vertical
        // padding.
        final int availableHeight = thumbLp.height + defaultHeight + getPaddingTop() + getPaddingBottom();

        // Only a positive EXACTLY height overrides the desired height; AT_MOST and UNSPECIFIED
        // specs get the desired height. Example: desired 300 with EXACTLY 270 gives overlapOffset
        // (300 - 270) / 3 = 10, while an exact height of 300 or more gives 0 through Math.max.
        final int measuredHeight =
                (heightMode == MeasureSpec.EXACTLY && chosenHeight > 0)
                ? chosenHeight : availableHeight;

        final int chosenWidth = MeasureSpec.getSize(widthMeasureSpec);

        // When the card gets less height than it wants, the title and the labels
        // are shifted by a third of the missing height.
        overlapOffset = Math.max(0, (availableHeight - measuredHeight) / 3);
        // The thumbnail takes the full padded width and exactly its layout height, even when the
        // card is shorter than it wants.
        int thumbWidthSpec = MeasureSpec.makeMeasureSpec(chosenWidth - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        thumbnail.measure(thumbWidthSpec, MeasureSpec.makeMeasureSpec(
                thumbLp.height, MeasureSpec.EXACTLY));

        // Measure title and labels first.
        final int titleStartMargin = PlayLayoutUtils.getHorizontalMargins(titleText);
        final int descriptionStartMargin = PlayLayoutUtils.getHorizontalMargins(descriptionText);
        int labelsStartMargin = PlayLayoutUtils.getHorizontalMargins(labelView);

        // Labels may use the padded width minus their own horizontal margins.
        final int availLabelsWidth = chosenWidth - getPaddingLeft() - getPaddingRight()
                - labelsStartMargin;
        final int labelsWidth;
        if (secondaryView != null) {
            // The subtitle block is shown only when a subtitle text exists and is not GONE;
            // otherwise it is set to GONE so onLayout skips it.
            if (subtitleText == null || subtitleText.getVisibility() == View.GONE) {
                secondaryView.setVisibility(View.GONE);
            } else {
                secondaryView.setVisibility(View.VISIBLE);
                // It sits inside the thumbnail, so it is limited to the padded width minus the
                // thumbnail's horizontal padding.
                int subtitleMeasuredWidth = chosenWidth - getPaddingLeft() - getPaddingRight() -
                        thumbnail.getPaddingLeft() - thumbnail.getPaddingRight();
                int subtitleWidthSpec = MeasureSpec.makeMeasureSpec(subtitleMeasuredWidth, MeasureSpec.AT_MOST);
                // A raw 0 height spec is UNSPECIFIED with size 0, so the block takes its natural
                // height; the other measure calls with 0 work the same way.
                secondaryView.measure(subtitleWidthSpec, 0);
            }
        }

        if (labelView.getVisibility() != View.GONE) {
            final int labelsWidthSpec = MeasureSpec.makeMeasureSpec(availLabelsWidth,
                    MeasureSpec.AT_MOST);
            labelView.measure(labelsWidthSpec, 0);
        } else {
            // A GONE label view is still measured with an exact zero width, so labelsWidth below
            // counts only its margins.
            int zeroWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            labelView.measure(zeroWidthSpec, 0);
        }
        // labelsWidth includes the margins, and the bottom-row space left for a description or
        // price is measured from it.
        labelsWidth = labelView.getMeasuredWidth() + labelsStartMargin;

        int availWidth = chosenWidth - getPaddingLeft() - getPaddingRight();
        int availTitleWidth = availWidth;

        availTitleWidth -= titleStartMargin;
        // The icon is measured at its natural size either way, but only a visible icon narrows the
        // title.
        if (iconImage.getVisibility() == View.GONE) {
            iconImage.measure(0, 0);
        } else {
            iconImage.measure(0, 0);
            final int iconMeasuredWidth = iconImage.getMeasuredWidth();
            // Example: padded width 200, title margins 4, icon 24, icon margins 8 and title start
            // margin 4 give min(196, 164) = 164.
            availTitleWidth = Math.min(availTitleWidth,
                    availWidth - iconMeasuredWidth - PlayLayoutUtils.getHorizontalMargins(iconImage)
                            - MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) titleText.getLayoutParams()));
        }

        int titleWidthSpec;
        // With an exact width, the line count read below reflects wrapping at this width.
        titleWidthSpec = MeasureSpec.makeMeasureSpec(availTitleWidth, MeasureSpec.EXACTLY);
        titleText.measure(titleWidthSpec, 0);

        footer.measure(0, 0);

        // The dimensions are set before the bottom row is decided; the width is the spec size.
        setMeasuredDimension(chosenWidth, measuredHeight);

        final boolean footerVisible = footer.getVisibility() == View.VISIBLE;
        // With a visible footer, the description and install price are neither measured nor hidden
        // here.
        if (footerVisible) {
            return;
        }

        // Each flag stays true while its item still needs a place; an item whose flag is still
        // true at the end is hidden.
        boolean addDescription = descriptionText.getVisibility() != View.GONE;
        boolean addInstallPrice = installPriceLabel.getVisibility() != View.GONE;

        // Single-line title: the description gets the full width below it.
        if (addDescription && isSingleLine(titleText.getLineCount())) {
            // onLayout places this description under the title, so it does not compete with the
            // labels.
            final int descWidthSpec = MeasureSpec.makeMeasureSpec(availWidth
                    - descriptionStartMargin, MeasureSpec.EXACTLY);
            descriptionText.measure(descWidthSpec, 0);
            addDescription = false;
        }

        // Measure any remaining bottom row elements.
        final int availRemainingWidth = availWidth - labelsWidth;
        if (addDescription) {
            // Otherwise the description shares the bottom row with the labels. Example: padded
            // 200, labels 120, description margins 10: descWidth 70 is at least 60, so it is
            // measured at 70; with labels 140 it gets 50 and is hidden.
            final int descWidth = Math.max(availRemainingWidth - descriptionStartMargin, 0);
            // The description is only placed if it gets at least 30% of the width.
            if (descWidth >= (availWidth * 3) / 10) {
                final int descWidthSpec = MeasureSpec.makeMeasureSpec(descWidth,
                        MeasureSpec.EXACTLY);
                descriptionText.measure(descWidthSpec, 0);
                addDescription = false;
            }
        } else if (addInstallPrice) {
            installPriceLabel.measure(0, 0);
            int installPriceLabelWidth = installPriceLabel.getMeasuredWidth();
            // The price's width, including its margins, must fit in the space the labels leave.
            final int priceWidth = PlayLayoutUtils.getHorizontalMargins(installPriceLabel) + installPriceLabelWidth;
            if (priceWidth <= availRemainingWidth) {
                // The price fits next to the labels.
                addInstallPrice = false;
            }
        }

        if (addDescription) {
            // Hide the description if it doesn't get assigned a place in layout.
            descriptionText.setVisibility(INVISIBLE);
        }
        // A price that does not fit is hidden the same way; onLayout's VISIBLE checks then skip
        // both items.
        if (addInstallPrice) {
            installPriceLabel.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean isLayoutLtr =
                ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;

        // Start and end padding follow the layout direction, and the PlayLayoutUtils helpers
        // convert start- or end-relative offsets into left coordinates.
        final int paddingStart = ViewCompat.getPaddingStart(this);
        final int paddingEnd = ViewCompat.getPaddingEnd(this);
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int width = getWidth();
        final int height = getHeight();

        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
        ViewGroup.MarginLayoutParams descriptionLp = (ViewGroup.MarginLayoutParams) descriptionText.getLayoutParams();
        ViewGroup.MarginLayoutParams iconLp = (ViewGroup.MarginLayoutParams) installPriceLabel.getLayoutParams();
        ViewGroup.MarginLayoutParams labelsLp = (ViewGroup.MarginLayoutParams) labelView.getLayoutParams();
        ViewGroup.MarginLayoutParams titleImageLp = (ViewGroup.MarginLayoutParams) iconImage.getLayoutParams();
        ViewGroup.MarginLayoutParams secondaryViewLp = (secondaryView == null) ? null : (ViewGroup.MarginLayoutParams) secondaryView.getLayoutParams();

        final int thumbLeft = paddingStart;
        final int thumbTop = paddingTop;
        final int thumbWidth = thumbnail.getMeasuredWidth();
        final int thumbHeight = thumbnail.getMeasuredHeight();

        // Layout the thumbnail first.
        int imageLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, thumbWidth,
                isLayoutLtr, thumbLeft);
        thumbnail.layout(imageLeft, thumbTop, imageLeft + thumbWidth, thumbTop + thumbHeight);

        // Bottom-align the secondary view inside the thumbnail.
        int subtitleBottom = thumbTop + thumbHeight;
        if (secondaryView != null && secondaryView.getVisibility() != View.GONE) {
            final int secondaryViewWidth = secondaryView.getMeasuredWidth();
            final int startMargin = MarginLayoutParamsCompat.getMarginStart(secondaryViewLp);
            // The block's bottom is the thumbnail bottom raised by the thumbnail's top padding, so
            // it sits inside the thumbnail; its start adds the thumbnail's start padding and the
            // block's start margin.
            int subtitleTop = subtitleBottom - thumbnail.getPaddingTop() -
                    secondaryView.getMeasuredHeight();
            final int secondaryViewLeft = PlayLayoutUtils.getViewLeftFromParentStart(width,
                    secondaryViewWidth, isLayoutLtr, paddingStart +
                            ViewCompat.getPaddingStart(thumbnail) + startMargin);
            secondaryView.layout(secondaryViewLeft, subtitleTop, secondaryViewLeft +
                    secondaryView.getMeasuredWidth(), subtitleTop + secondaryView.getMeasuredHeight());
        }

        // Layout the title.
        final int titleStartMargin = MarginLayoutParamsCompat.getMarginStart(titleLp);
        final int titleWidth = titleText.getMeasuredWidth();
        // The title starts below the thumbnail plus its top margin, raised by overlapOffset.
        // Example: thumbnail bottom 200, margin 8 and offset 10 give 198.
        int titleTop = thumbTop + thumbHeight + titleLp.topMargin - overlapOffset;
        final int titleLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, titleWidth, isLayoutLtr,
                paddingStart + titleStartMargin);
        titleText.layout(titleLeft, titleTop, titleLeft + titleWidth,
                titleTop + titleText.getMeasuredHeight());

        // The icon is placed from the end edge, past the end padding and its end margin, and its
        // top is the title top plus the icon's own top margin.
        final int iconImageLeftMargin = MarginLayoutParamsCompat.getMarginEnd(titleImageLp);
        final int iconImageWidth = iconImage.getMeasuredWidth();
        final int iconImageTop = titleTop + titleImageLp.topMargin;
        final int iconImageLeft = PlayLayoutUtils.getViewLeftFromParentEnd(width, iconImageWidth, isLayoutLtr,
                paddingEnd + iconImageLeftMargin);
        iconImage.layout(iconImageLeft, iconImageTop, iconImageLeft + iconImageWidth,
                iconImageTop +  iconImage.getMeasuredHeight());

        // Layout the bottom elements.
        final int labelLeftMargin = MarginLayoutParamsCompat.getMarginEnd(labelsLp);
        final int labelsWidth = labelView.getMeasuredWidth();
        // The labels hang from the bottom padding and margin, lowered by overlapOffset. Example:
        // height 270, padding 8, margin 4 and offset 10 give a bottom of 268.
        final int captionLabelBottom =
                height - paddingBottom - labelsLp.bottomMargin + overlapOffset;
        final int labelLeft = PlayLayoutUtils.getViewLeftFromParentEnd(width, labelsWidth, isLayoutLtr,
                paddingEnd + labelLeftMargin);
        labelView.layout(
                labelLeft, captionLabelBottom - labelView.getMeasuredHeight(),
                labelLeft + labelsWidth, captionLabelBottom);

        if (descriptionText.getVisibility() == View.VISIBLE) {
            final int descStartMargin = MarginLayoutParamsCompat.getMarginStart(descriptionLp);
            final int descWidth = descriptionText.getMeasuredWidth();
            final int descriptionLeft = PlayLayoutUtils.getViewLeftFromParentStart(width,
                    descWidth, isLayoutLtr, paddingStart + descStartMargin);
            int descriptionTop;

            // This is the same single-line test as onMeasure, so the description goes where
            // onMeasure sized it.
            if (isSingleLine(titleText.getLineCount())) {
                // Place the description right below the title.
                descriptionTop = titleTop + titleText.getMeasuredHeight() + titleLp.bottomMargin
                        + descriptionLp.topMargin;
                descriptionText.layout(
                        descriptionLeft, descriptionTop,
                        descriptionLeft + descWidth,
                        descriptionTop + descriptionText.getMeasuredHeight());
            } else {

                // Align the description's baseline with the labels' baseline.
                descriptionTop = captionLabelBottom
                        - labelView.getMeasuredHeight()
                        + labelView.getBaseline()
                        - descriptionText.getBaseline();

                // Example: labels bottom 268, label height 20, label baseline 15 and description
                // baseline 12 give a description top of 251, so both baselines fall at 263.
                descriptionText.layout(
                        descriptionLeft, descriptionTop,
                        descriptionLeft + descWidth,
                        descriptionTop + descriptionText.getMeasuredHeight());

            }
        }
        if (installPriceLabel.getVisibility() == View.VISIBLE) {
            final int iStartMargin = MarginLayoutParamsCompat.getMarginStart(iconLp);
            final int iWidth = installPriceLabel.getMeasuredWidth();
            // Uses the labels' top as set by the layout call above, so the price's baseline
            // matches the labels' baseline.
            final int iTop = labelView.getTop()
                    + labelView.getBaseline()
                    - installPriceLabel.getBaseline();
            final int iLeft = PlayLayoutUtils.getViewLeftFromParentStart(width, iWidth, isLayoutLtr,
                    paddingStart + iStartMargin);

            installPriceLabel.layout(iLeft, iTop, iLeft + iWidth, iTop + installPriceLabel.getMeasuredHeight());
        }

        // Layout the footer.
        final int footerWidth = footer.getMeasuredWidth();
        final int footerHeight = footer.getMeasuredHeight();
        // The footer is centered in the padded area along both axes.
        final int footerLeft = paddingStart + (width - paddingStart - paddingEnd - footerWidth) / 2;
        final int footerTop = paddingTop + (height - paddingTop - paddingBottom - footerHeight) / 2;
        footer.layout(
                footerLeft, footerTop,
                footerLeft + footer.getMeasuredWidth(),
                footerTop + footer.getMeasuredHeight());

        // The touch delegate is updated only after all children have their final positions.
        updateTouchDelegate();
    }
}
