package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Wraps a CardView and keeps its background drawable in a field of its own.
 */
public class CardView3 {
    public final CardView cardView;
    public Drawable background;

    public CardView3(CardView cardView) {
        this.cardView = cardView;
    }

    /**
     * The drawable is kept in its own field, so getBackground returns what was set here.
     */
    public void setBackground(Drawable background) {
        this.background = background;
        cardView.setBackgroundDrawable(background);
    }

    public Drawable getBackground() {
        return background;
    }

    public boolean useCompatPadding() {
        return cardView.getUseCompatPadding();
    }

    public boolean preventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    /**
     * Each side's padding is the shadow bound plus the content padding on that side. For example,
     * a left shadow of 4 with a content padding of 8 gives a left padding of 12.
     */
    public void setShadowBounds(int left, int top, int right, int bottom) {
        cardView.mShadowBounds.set(left, top, right, bottom);
        CardView cardViewImpl = cardView;
        // Sets the padding through the View implementation, bypassing CardView's own setPadding.
        CardView.access$001(cardViewImpl, left + cardViewImpl.mContentPadding.left, top + cardView.mContentPadding.top,
                right + cardView.mContentPadding.right, bottom + cardView.mContentPadding.bottom);
    }

    public View getView() {
        return cardView;
    }
}
