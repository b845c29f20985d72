/*
 * Measures and places the parts of a card: a thumbnail at the top, an optional rating view over
 * the thumbnail's lower edge, and a title with an optional end-side icon below it. A label sits on
 * the end side, with description, subtitle and snippet text around it, and a footer is centred in
 * the card. onMeasure sizes each child and stores a vertical shift in verticalOffset, which
 * onLayout then applies to the text rows. onLayout relies on the measured sizes from the last
 * onMeasure pass and on the child references found in onFinishInflate and in the superclass. All
 * horizontal positions go through LayoutUtils with start or end offsets, so the same code serves
 * left-to-right and right-to-left layouts.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.LayoutUtils;
import unnamed.PlayCardView;

/**
 * Small card: thumbnail on top, with title, description, label and snippet below it.
 */
public class PlayCardViewSmall extends PlayCardView {

    /**
     * Upper bound for a positive verticalOffset, read from a dimension resource once in the
     * constructor.
     */
    private final int maxOffset;
    private View subtitleView;
    private View ratingView;

    /**
     * Written by onMeasure and read by onLayout. It is positive when spare height pushes the text
     * rows down, negative when the text overflows, and zero while the footer is visible.
     */
    private int verticalOffset;
    /**
     * Bit mask tested by hasFlag; bits 2, 8 and 16 select layout variants in onMeasure and
     * onLayout.
     */
    private int layoutFlags;
    /**
     * Text padding floor in pixels. It starts at -1 as a "not loaded" marker and is immediately
     * replaced by the base text padding resource.
     */
    private int minPadding;

    public PlayCardViewSmall(Context context) {
        this(context, null);
    }

    public PlayCardViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutFlags = 1;
        minPadding = -1;
        Resources resources = context.getResources();
        minPadding = resources.getDimensionPixelSize(R.dimen.play_card_base_text_padding);
        maxOffset = resources.getDimensionPixelSize(R.dimen.play_card_extra_top_padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The subtitle is measured and laid out without null checks, so the inflated layout must
        // contain it. The rating view is null-checked everywhere and may be absent.
        subtitleView = findViewById(R.id.play_card_subtitle_text);
        ratingView = findViewById(R.id.play_card_rating_bar);
    }

    /**
     * True when any bit of the given mask is set in layoutFlags.
     */
    private final boolean hasFlag(int flags) {
        boolean result = (layoutFlags & flags) != 0;
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before the thumbnail's layout params are read below.
        layoutThumbnail(widthMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int padding_start = getPaddingLeft();
        final int padding_end = getPaddingRight();
        final int padding_top = getPaddingTop();
        final int padding_bottom = getPaddingBottom();
        final int padding_h = padding_start + padding_end;
        // Content width inside horizontal padding. For example, a width of 300 with padding of 10
        // on each side gives 280.
        final int actualWidth = width - padding_h;

        final MarginLayoutParams thumbnailLp = (MarginLayoutParams) thumbnail.getLayoutParams();
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // Compute the 'natural' height: the thumbnail area plus
        // some minimum height remaining for the rest of the stuff.
        int minHeight = padding_top + thumbnailLp.height;
        if (minPadding == -1) {
            // Loads a padding resource only if minPadding still holds the -1 marker. Bit 8 chooses
            // the title padding over the base padding.
            minPadding = getResources().getDimensionPixelSize(hasFlag(8) ? R.dimen.play_card_title_text_padding : R.dimen.play_card_base_text_padding);
        }
        // Text area height below the thumbnail is half the content width, but never less than
        // minPadding. With actualWidth 280 this gives max(minPadding, 140).
        final int textPadding = Math.max(minPadding, actualWidth / 2);

        // For example, top padding 8, thumbnail height 200, text padding 140 and bottom padding 8
        // give 356. An exact, non-zero height spec replaces this value.
        int naturalHeight = minHeight + textPadding + padding_bottom;
        if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) naturalHeight = heightSize;

        TextView titleText = this.titleText;
        TextView descriptionText = this.descriptionText;
        View ratingView = this.ratingView;
        TextView labelView = this.labelView;
        View subtitleView = this.subtitleView;
        TextView secondaryTitle = this.snippet;

        // Thumbnail width excludes its own horizontal margins. The rating view width below is
        // derived from it.
        final int available_width = actualWidth - (thumbnailLp.leftMargin + thumbnailLp.rightMargin);
        final int available_height = naturalHeight;

        thumbnail.measure(MeasureSpec.makeMeasureSpec(available_width, MeasureSpec.EXACTLY),
                          MeasureSpec.makeMeasureSpec(thumbnailLp.height, MeasureSpec.EXACTLY));

        final MarginLayoutParams tsLp = (MarginLayoutParams) titleText.getLayoutParams();
        final MarginLayoutParams dsLp = (MarginLayoutParams) descriptionText.getLayoutParams();
        final MarginLayoutParams lsLp = (MarginLayoutParams) labelView.getLayoutParams();
        final MarginLayoutParams subtitleLayoutParams = (MarginLayoutParams) subtitleView.getLayoutParams();
        final MarginLayoutParams stLp = (MarginLayoutParams) secondaryTitle.getLayoutParams();

        // The rating view is shown only when the superclass subtitleText exists and is not GONE.
        // It is capped to the thumbnail's inner width, and its height spec of 0 means UNSPECIFIED.
        if (ratingView != null) {
            boolean filledRatingAvailable = subtitleText != null && subtitleText.getVisibility() != View.GONE;
            if (filledRatingAvailable) {
                ratingView.setVisibility(View.VISIBLE);
                int idealRatingWidth = available_width - thumbnail.getPaddingLeft() - thumbnail.getPaddingRight();
                ratingView.measure(MeasureSpec.makeMeasureSpec(idealRatingWidth, MeasureSpec.AT_MOST),
                                   0);
            } else {
                ratingView.setVisibility(View.GONE);
            }
        }

        // Label
        int label_right_space = 0;
        {
            // The label is measured first. Its width plus margins becomes label_right_space, which
            // is reserved beside the subtitle and, in the shared-row variant, beside the
            // description.
            final int max_label_width = actualWidth - lsLp.leftMargin - lsLp.rightMargin;
            labelView.measure(MeasureSpec.makeMeasureSpec(max_label_width, MeasureSpec.AT_MOST),
                              0 /* unused dimension */);
            label_right_space = labelView.getMeasuredWidth()
                              + lsLp.leftMargin + lsLp.rightMargin;
        }

        // End-side space for the title starts as its end margin and grows to fit a visible icon.
        // For example, end margin 4 and an icon of 24 with margins 2 and 2 give max(4, 28) = 28.
        int title_right_space = MarginLayoutParamsCompat.getMarginEnd(tsLp);

        // If there's a visible icon, the title's space at the end
        // should be at least as large as the icon plus its margins.
        if (iconImage != null) {
            // The icon is always measured when present, but its width counts only if it is not
            // GONE, so a hidden icon does not narrow the title.
            iconImage.measure(0, 0);
            final MarginLayoutParams lp = (MarginLayoutParams) iconImage.getLayoutParams();
            if (iconImage.getVisibility() != GONE) {
                final int icon_right_space = iconImage.getMeasuredWidth()
                                           + lp.leftMargin + lp.rightMargin;
                title_right_space = Math.max(title_right_space, icon_right_space);
            }
        }

        // The title width is exact, so the title always spans from its start margin up to the
        // reserved end space.
        final int max_title_width = actualWidth
                                  - MarginLayoutParamsCompat.getMarginStart(tsLp) - title_right_space;
        titleText.measure(MeasureSpec.makeMeasureSpec(max_title_width, MeasureSpec.EXACTLY),
                          0 /* unused dimension */);

        // While the footer is visible, the text rows below the title are not measured and
        // verticalOffset is forced to 0.
        if (footer.getVisibility() != View.VISIBLE) {

            // Subtitle
            {
                int max_subtitle_width = actualWidth - label_right_space
                                       - subtitleLayoutParams.leftMargin - subtitleLayoutParams.rightMargin;
                // Clamped to zero because a negative size does not form a valid measure spec.
                if (max_subtitle_width < 0) max_subtitle_width = 0;
                subtitleView.measure(MeasureSpec.makeMeasureSpec(max_subtitle_width, MeasureSpec.AT_MOST),
                                     0 /* unused dimension */);
            }

            // Description layout
            boolean descriptionMarginNeeded = !hasFlag(2);
            if (descriptionText.getVisibility() != View.GONE) {
                int max_desc_width = 0;
                if (descriptionMarginNeeded) {
                    // Label space is below title and description
                    max_desc_width = actualWidth
                                     - dsLp.leftMargin - dsLp.rightMargin;
                } else {
                    // Description shares its row with the label
                    max_desc_width = actualWidth
                                     - dsLp.leftMargin - label_right_space;
                }
                if (max_desc_width < 0) max_desc_width = 0;

                // Bit 16 forces the description to the full allowed width. Otherwise it is first
                // measured at its natural width and measured again with an exact cap only when it
                // is wider than allowed.
                if (hasFlag(16)) {
                    // Just constrain the width.
                    descriptionText.measure(MeasureSpec.makeMeasureSpec(max_desc_width, MeasureSpec.EXACTLY),
                                            0 /* unused dimension */);
                } else {
                    // Measure the natural width
                    descriptionText.measure(0 /* unused dimension */,
                            0 /* unused dimension */);
                    // If too big, then remeasure with the width cap
                    if (descriptionText.getMeasuredWidth() > max_desc_width) {
                        descriptionText.measure(MeasureSpec.makeMeasureSpec(max_desc_width, MeasureSpec.EXACTLY),
                                                0 /* unused dimension */);
                    }
                }
            }

            // Secondary Title
            if (snippet.getVisibility() != View.GONE) {
                // The snippet gets the full content width minus its margins, with an exact zero
                // height spec.
                final int max_secondary_title_width = actualWidth - stLp.leftMargin - stLp.rightMargin;
                snippet.measure(MeasureSpec.makeMeasureSpec(max_secondary_title_width, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }

            int totalHeightOfTitleAndDescription;
            // Height of the text stack under the thumbnail. The label row is added in the stacked
            // variant, and the snippet row is added in the shared-row variant when the snippet is
            // visible.
            totalHeightOfTitleAndDescription = tsLp.topMargin + titleText.getMeasuredHeight() + tsLp.bottomMargin
                                             + dsLp.topMargin + descriptionText.getMeasuredHeight() + dsLp.bottomMargin;
            if (descriptionMarginNeeded) {
                // Add the label's height to the stack as well.
                totalHeightOfTitleAndDescription += lsLp.topMargin + labelView.getMeasuredHeight() + lsLp.bottomMargin;
            } else if (snippet.getVisibility() != View.GONE) {
                totalHeightOfTitleAndDescription += stLp.topMargin + snippet.getMeasuredHeight() + stLp.bottomMargin;
            }

            // Leftover height in the card after padding, the thumbnail and the text stack.
            int excess_space = available_height -
                                padding_top - padding_bottom - thumbnailLp.height
                                - totalHeightOfTitleAndDescription;
            // Spare space moves the text down by a quarter, capped at maxOffset. Overflow moves it
            // by half of the negative amount, with Java division rounding toward zero. For
            // example, 40 spare gives min(10, maxOffset), and -11 gives -5.
            verticalOffset = (excess_space <= 0 ? excess_space / 2 : Math.min(excess_space / 4,
                                maxOffset));
        } else {
            verticalOffset = 0;
        }

        // The footer is measured with UNSPECIFIED specs on every pass, because onLayout centres it
        // from its measured size.
        footer.measure(0, 0);

        // Width comes straight from the width spec, and height is the natural or exact height
        // computed above.
        setMeasuredDimension(width, naturalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout direction is passed to each LayoutUtils call so that start and end offsets map to
        // the correct physical side.
        final boolean isLayoutLtr = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;
        final int paddingStart = ViewCompat.getPaddingStart(this);
        final int paddingEnd = ViewCompat.getPaddingEnd(this);
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final int thisWidth = getWidth();
        final int thisHeight = getHeight();

        final TextView titleText = this.titleText;
        final TextView descriptionText = this.descriptionText;
        final TextView labelView = this.labelView;
        final TextView secondaryTitleText = this.snippet;

        final MarginLayoutParams thumbnailLp = (MarginLayoutParams) thumbnail.getLayoutParams();
        final MarginLayoutParams titleLp = (MarginLayoutParams) titleText.getLayoutParams();
        final MarginLayoutParams descriptionLp = (MarginLayoutParams) descriptionText.getLayoutParams();
        final MarginLayoutParams subtitleLp = (MarginLayoutParams) subtitleView.getLayoutParams();
        final MarginLayoutParams labelLp = (MarginLayoutParams) labelView.getLayoutParams();
        final MarginLayoutParams iconLp = iconImage == null ? null : (MarginLayoutParams) iconImage.getLayoutParams();
        final MarginLayoutParams secondaryTitleLp = (MarginLayoutParams) secondaryTitleText.getLayoutParams();

        final int thumbnailWidth = thumbnail.getMeasuredWidth();
        final int thumbnailMarginStart = MarginLayoutParamsCompat.getMarginStart(thumbnailLp);
        final int thumbnailHeight = thumbnail.getMeasuredHeight();

        // The thumbnail is placed from the start edge at padding plus start margin, with its top
        // at top padding plus top margin.
        final int thumbnail_x =
            LayoutUtils.getViewLeftFromParentStart(thisWidth, thumbnailWidth, isLayoutLtr, thumbnailMarginStart + paddingStart);
        thumbnail.layout(thumbnail_x, /* top= */paddingTop + thumbnailLp.topMargin, thumbnail_x + thumbnailWidth, paddingTop + thumbnailLp.topMargin + thumbnailHeight);

        if (ratingView != null && ratingView.getVisibility() != View.GONE) {
            final View badge = ratingView;
            final int badgeWidth = ratingView.getMeasuredWidth();
            final int badgeMarginStart = ViewCompat.getPaddingStart(thumbnail);
            // Bottom of the badge sits on the bottom of the thumbnail area
            final int badge_top = paddingTop + thumbnailHeight - thumbnail.getPaddingTop()
                    - ratingView.getMeasuredHeight();
            // The badge is inset from the start by the thumbnail's own start padding, on top of
            // the card padding and the thumbnail margin.
            final int badge_x = LayoutUtils.getViewLeftFromParentStart(thisWidth, badgeWidth, isLayoutLtr,
                    badgeMarginStart + paddingStart + thumbnailMarginStart);
            badge.layout(badge_x, /* top= */badge_top, badge_x + badgeWidth, badge_top + badge.getMeasuredHeight());
        }

        final int titleWidth = titleText.getMeasuredWidth();
        final int titleMarginStart = MarginLayoutParamsCompat.getMarginStart(titleLp);
        // The title starts right below the thumbnail area and is shifted by verticalOffset, which
        // may be negative.
        final int title_y = paddingTop + thumbnailHeight + titleLp.topMargin + verticalOffset;
        final int title_x = LayoutUtils.getViewLeftFromParentStart(thisWidth, titleWidth, isLayoutLtr, titleMarginStart + paddingStart);
        final int titleBottom = title_y + titleText.getMeasuredHeight();
        titleText.layout(title_x, title_y, title_x + titleWidth, titleBottom);

        if (iconImage != null && iconImage.getVisibility() != View.GONE) {
            final int iconWidth = iconImage.getMeasuredWidth();
            final int iconMarginEnd = MarginLayoutParamsCompat.getMarginEnd(iconLp);
            final int icon_top = title_y + iconLp.topMargin;
            // The icon is placed from the end edge, and its top follows the title top plus the
            // icon's top margin.
            final int icon_x = LayoutUtils.getViewLeftFromParentEnd(thisWidth, iconWidth,
                                              isLayoutLtr, iconMarginEnd + paddingEnd);
            iconImage.layout(icon_x, icon_top, icon_x + iconWidth,
                    icon_top + iconImage.getMeasuredHeight());
        }

        // Only a positive offset adds padding between stacked rows, so a negative offset shifts
        // the title without squeezing the rows beneath it.
        final int extraTextPadding = Math.max(verticalOffset, 0);

        boolean descriptionMarginNeeded = !hasFlag(2);

        // Label layout
        final int labelWidth = labelView.getMeasuredWidth();
        final int labelMarginEnd = MarginLayoutParamsCompat.getMarginEnd(labelLp);
        final int labelHeight = labelView.getMeasuredHeight();
        // In the stacked variant the label is anchored to the bottom padding and raised by
        // verticalOffset. In the shared-row variant it sits directly under the title's laid-out
        // bottom.
        final int labelTop = descriptionMarginNeeded
                ? thisHeight - paddingBottom - labelLp.bottomMargin - labelHeight - verticalOffset
                : titleText.getBottom() + labelLp.topMargin + extraTextPadding;
        final int labelLeft = LayoutUtils.getViewLeftFromParentEnd(thisWidth, labelWidth, isLayoutLtr, labelMarginEnd + paddingEnd);
        labelView.layout(labelLeft, labelTop, labelLeft + labelWidth, labelTop + labelHeight);

        // Description
        if (descriptionText.getVisibility() != View.GONE) {
            final int descriptionWidth = descriptionText.getMeasuredWidth();
            final int descriptionMarginStart = MarginLayoutParamsCompat.getMarginStart(descriptionLp);
            // In the stacked variant the description follows the title. Otherwise its top is
            // chosen so that its baseline matches the label's baseline.
            final int description_y = descriptionMarginNeeded
                    ? titleBottom + titleLp.bottomMargin + descriptionLp.topMargin + extraTextPadding
                    : /* baseline aligned with label text */                   labelTop + labelView.getBaseline() - descriptionText.getBaseline();
            final int description_x = LayoutUtils.getViewLeftFromParentStart(thisWidth, descriptionWidth, isLayoutLtr,
                                                          descriptionMarginStart + paddingStart);
            descriptionText.layout(description_x, description_y,
                    description_x + descriptionWidth,
                    description_y + descriptionText.getMeasuredHeight());
        }

        // Subtitle layout. Baseline aligned with label
        if (subtitleView.getVisibility() != View.GONE) {
            final int subtitleWidth = subtitleView.getMeasuredWidth();
            final int subtitleMarginStart = MarginLayoutParamsCompat.getMarginStart(subtitleLp);
            // Top chosen so the subtitle's baseline equals the label's baseline, which depends on
            // the label being laid out above.
            final int subtitleTop = labelTop + labelView.getBaseline() - subtitleView.getBaseline();
            final int subtitleLeft = LayoutUtils.getViewLeftFromParentStart(thisWidth, subtitleWidth, isLayoutLtr,
                    subtitleMarginStart + paddingStart);
            subtitleView.layout(subtitleLeft, subtitleTop, subtitleLeft + subtitleView.getMeasuredWidth(),
                    subtitleTop + subtitleView.getMeasuredHeight());
        }

        // Secondary title layout. Bottom aligned
        if (secondaryTitleText.getVisibility() != View.GONE) {
            final int secondaryTitleWidth = secondaryTitleText.getMeasuredWidth();
            final int secondaryTitleMarginStart = MarginLayoutParamsCompat.getMarginStart(secondaryTitleLp);
            // The snippet is bottom-anchored like the stacked label, raised by verticalOffset from
            // the padded bottom.
            final int secondaryTitleBottom = thisHeight - paddingBottom - secondaryTitleLp.bottomMargin - verticalOffset;
            final int secondaryTitleLeft = LayoutUtils.getViewLeftFromParentStart(thisWidth, secondaryTitleWidth, isLayoutLtr,
                    secondaryTitleMarginStart + paddingStart);
            final int secondaryTitleTop = secondaryTitleBottom - secondaryTitleText.getMeasuredHeight();
            secondaryTitleText.layout(secondaryTitleLeft, secondaryTitleTop,
                    secondaryTitleLeft + secondaryTitleWidth, secondaryTitleBottom);
        }

        final int footerWidth = footer.getMeasuredWidth();
        final int footerHeight = footer.getMeasuredHeight();
        // The footer is centred inside the padded area. For example, width 300, padding 10 on each
        // side and footer width 100 give an x of 10 + 90 = 100.
        final int footer_x = paddingStart + (thisWidth - paddingStart - paddingEnd - footerWidth) / 2;
        final int footer_y = paddingTop + (thisHeight - paddingTop - paddingBottom - footerHeight) / 2;
        footer.layout(footer_x, footer_y, footer_x + footer.getMeasuredWidth(),
                footer_y + footer.getMeasuredHeight());

        // Runs only after every child has its final bounds.
        updateTouchDelegate();
    }
}
