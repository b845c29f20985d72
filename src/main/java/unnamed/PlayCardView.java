/*
 * Implements a card view that finds its child views after inflation, pads itself equally on every
 * side from a dimension resource, and routes setup and background changes through
 * CardViewHelper.IMPLEMENTATION. It tells CardLifecycleHub.INSTANCE when it attaches to or
 * detaches from a window. While measuring, it hides a clipped text view when fewer than two of its
 * lines fit. After each layout, it widens the icon's touch area by a slop distance. A child
 * reference stays null when the inflated layout lacks its id, so the measure and touch code checks
 * for null first.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.layout.PlayCardLabelView;
import com.google.android.play.layout.PlayCardSnippet;
import com.google.android.play.layout.PlayCardThumbnail;
import com.google.android.play.layout.PlayTextView;
import com.google.android.play.layout.StarRatingBar;

public class PlayCardView extends BaseCardView {
    public PlayCardLabelView labelView;
    private static final boolean debug = false;
    private PlayTextView clippedText;
    /**
     * Holds the bounds given to the current touch delegate; while hitRect matches them, the
     * existing delegate is kept instead of building a new one.
     */
    private final Rect delegateRect;
    /**
     * Scratch rectangle, refilled from the icon on every layout.
     */
    private final Rect hitRect;
    public ImageView iconImage;
    public View footer;
    public StarRatingBar ratingBar;
    public PlayCardSnippet snippet;
    public PlayTextView descriptionText;
    public TextView subtitleText;
    public TextView titleText;
    private final int defaultSize;
    public PlayCardThumbnail thumbnail;
    /**
     * Pixels added on each side of the icon's hit rectangle.
     */
    private final int touchSlop;

    public PlayCardView(Context context) {
        this(context, null);
    }

    public PlayCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlayCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.touchSlop = context.getResources().getDimensionPixelSize(2131624367);
        this.hitRect = new Rect();
        this.delegateRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PlayTextViewAttrs.cardViewAttrs);
        obtainStyledAttributes.getBoolean(PlayTextViewAttrs.cardViewFlag, false);
        obtainStyledAttributes.getBoolean(PlayTextViewAttrs.cardViewSecondaryFlag, false);
        obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.cardViewWidth, context.getResources().getDimensionPixelSize(2131624378));
        obtainStyledAttributes.getDimensionPixelSize(PlayTextViewAttrs.cardViewOffset, 0);
        obtainStyledAttributes.getInt(PlayTextViewAttrs.cardViewMode, 1);
        obtainStyledAttributes.recycle();
        this.defaultSize = context.getResources().getDimensionPixelSize(2131624356);
        // All four padding fields get defaultSize; requestLayout and invalidate then make the new
        // padding take effect in the next measure and draw.
        int i3 = this.defaultSize;
        this.cardPaddingLeft = i3;
        this.cardPaddingTop = i3;
        this.cardPaddingRight = i3;
        this.cardPaddingBottom = i3;
        requestLayout();
        invalidate();
        // Runs last, after the padding fields have been set.
        CardViewHelper.IMPLEMENTATION.initialize(this, context, attributeSet, i);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so hub listeners are called once the view is already attached;
        // detaching notifies after super in the same way.
        CardLifecycleHub.INSTANCE.notifyAttached(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CardLifecycleHub.INSTANCE.notifyDetached(this);
    }

    @Override
    public void setBackgroundColor(int i) {
        // Both background setters go to CardViewHelper.IMPLEMENTATION instead of View's own
        // handling.
        CardViewHelper.IMPLEMENTATION.setBackgroundColor(this, i);
    }

    @Override
    public void setBackgroundResource(int i) {
        CardViewHelper.IMPLEMENTATION.setBackgroundResource(this, i);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for any id this card's layout lacks, so each of these fields
        // can be null.
        this.thumbnail = (PlayCardThumbnail) findViewById(R.id.play_card_view_thumbnail);
        this.titleText = (TextView) findViewById(R.id.play_card_view_title);
        this.descriptionText = (PlayTextView) findViewById(R.id.play_card_view_description);
        findViewById(R.id.play_card_view_description_icon);
        this.ratingBar = (StarRatingBar) findViewById(R.id.play_card_view_stars);
        findViewById(R.id.play_card_view_location);
        this.clippedText = (PlayTextView) findViewById(R.id.play_card_view_clipped_text);
        this.iconImage = (ImageView) findViewById(R.id.play_card_view_icon_image);
        this.labelView = (PlayCardLabelView) findViewById(R.id.play_card_view_label);
        findViewById(R.id.play_card_view_info);
        this.snippet = (PlayCardSnippet) findViewById(R.id.play_card_view_snippet);
        this.footer = findViewById(R.id.play_card_view_footer);
        this.subtitleText = (TextView) findViewById(R.id.play_card_view_subtitle);
        findViewById(R.id.play_card_view_badge);
    }

    /**
     * Writes the thumbnail's layout-params height from the size in measure spec i, minus padding
     * and horizontal margins. A GONE thumbnail (visibility 8) gets height 0. This needs thumbnail
     * to be non-null, so it must come after onFinishInflate, and it does not request a layout
     * itself.
     */
    public final void layoutThumbnail(int i) {
        int size = View.MeasureSpec.getSize(i);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.thumbnail.getLayoutParams();
        if (this.thumbnail.getVisibility() != 8) {
            marginLayoutParams.height = (int) (((float) ((size - paddingLeft) - paddingRight - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin)) * 0.0f);
        } else {
            marginLayoutParams.height = 0;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Only a visible text view that has text is checked; once it has been set INVISIBLE it
        // fails this test, so later passes leave it hidden.
        if (this.clippedText != null && this.clippedText.getVisibility() == 0 && !TextUtils.isEmpty(this.clippedText.getText())) {
            int measuredHeight = this.clippedText.getMeasuredHeight();
            Layout layout = this.clippedText.getLayout();
            if (layout != null) {
                for (int i3 = 0; i3 < layout.getLineCount(); i3++) {
                    if (layout.getLineBottom(i3) > measuredHeight) {
                        this.clippedText.setVisibility(i3 < 2 ? 4 : 0);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Recomputed after every layout, since the icon may have moved or resized.
        updateTouchDelegate();
    }

    /**
     * Grows the icon's hit rectangle by touchSlop on every side and installs an
     * ExpandedTouchDelegate for the icon with those bounds. With a slop of 8, (10,10,50,50)
     * becomes (2,2,58,58). Does nothing while iconImage is null or GONE (8), which leaves any
     * earlier delegate in place.
     */
    public final void updateTouchDelegate() {
        if (this.iconImage != null) {
            if (this.iconImage.getVisibility() != 8) {
                this.iconImage.getHitRect(this.hitRect);
                Rect rect = this.hitRect;
                rect.top -= this.touchSlop;
                rect = this.hitRect;
                rect.bottom += this.touchSlop;
                rect = this.hitRect;
                rect.left -= this.touchSlop;
                rect = this.hitRect;
                rect.right += this.touchSlop;
                // A new delegate is built only when the expanded bounds differ from the last
                // installed ones; delegateRect keeps a copy because hitRect is overwritten on the
                // next call.
                if (this.hitRect.top != this.delegateRect.top || this.hitRect.bottom != this.delegateRect.bottom || this.hitRect.left != this.delegateRect.left || this.hitRect.right != this.delegateRect.right) {
                    setTouchDelegate(new ExpandedTouchDelegate(this.hitRect, this.iconImage));
                    this.delegateRect.set(this.hitRect);
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        getWidth();
        getHeight();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    @TargetApi(14)
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Reports the node as enabled even while the view itself is disabled.
        accessibilityNodeInfo.setEnabled(true);
    }
}
