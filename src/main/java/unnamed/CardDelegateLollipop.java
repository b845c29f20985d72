/*
 * Styles a card view on API 21 and up by installing a RoundRectDrawable as its background and
 * keeping the radius, maximum elevation, padding flags and tint on that drawable. applyStyle must
 * run before any other method, because each one reads the drawable back through getCardBackground.
 * Setters change drawable fields only when a value differs, then call updateBounds(null) and
 * invalidateSelf. setElevation2 always ends in show, which turns the stored values into the card's
 * padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

@RequiresApi(api = 21)
public final class CardDelegateLollipop implements ViewStyler {

    /**
     * Uses the given colour list as the drawable's background colour and turns on outline clipping
     * so content is clipped to the view's outline. It sets the view's own elevation from
     * compatShadowSize, then stores actualShadowSize on the drawable through setElevation2, which
     * also sets the first padding.
     */
    @Override
    public void applyStyle(
            CardView card,
            Context context,
            ColorStateList unusedBackgroundColor,
            float radius,
            float compatShadowSize,
            float actualShadowSize) {
        card.setBackground(new RoundRectDrawable(unusedBackgroundColor, radius));

        View cardView = card.getView();
        cardView.setClipToOutline(true);
        cardView.setElevation(compatShadowSize);
        
        setElevation2(card, actualShadowSize);
    }

    @Override
    public void setCornerRadius(CardView card, float radius) {
        RoundRectDrawable backgroundDrawable = getCardBackground(card);
        // Exact float comparison; an unchanged radius skips both the bounds update and the redraw.
        if (radius != backgroundDrawable.radius) {
            backgroundDrawable.radius = radius;
            backgroundDrawable.updateBounds(null);
            backgroundDrawable.invalidateSelf();
        }
    }

    @Override
    public void reset() {
        // no-op
    }

    @Override
    public void setElevation2(CardView card, float elevation) {
        RoundRectDrawable backgroundDrawable = getCardBackground(card);
        boolean useCompatPadding = card.usesCompatPadding();
        boolean preventCornerOverlap = card.preventsCornerOverlap();
        // The drawable is updated when the elevation or either card flag differs from what it
        // holds; with all three equal it is left as is.
        if (elevation != backgroundDrawable.maxElevation
                || backgroundDrawable.usesCompatPadding != useCompatPadding
                || backgroundDrawable.preventCornerOverlap != preventCornerOverlap) {
            backgroundDrawable.maxElevation = elevation;
            backgroundDrawable.usesCompatPadding = useCompatPadding;
            backgroundDrawable.preventCornerOverlap = preventCornerOverlap;
            backgroundDrawable.updateBounds(null);
            backgroundDrawable.invalidateSelf();
        }
        // Runs even when nothing changed, so the padding always follows the card's current flags.
        show(card);
    }

    @Override
    public float getCornerRadius(CardView card) {
        return getCardBackground(card).maxElevation;
    }

    @Override
    public float getElevation2(CardView card) {
        return getCardBackground(card).radius * 2;
    }

    @Override
    public float getAlpha(CardView card) {
        return getCardBackground(card).radius * 2;
    }

    @Override
    public float getScale(CardView card) {
        return getCardBackground(card).radius;
    }

    @Override
    public void setAlpha(CardView card, float alpha) {
        View cardView = card.getView();
        cardView.setElevation(alpha);
    }

    @Override
    public float getRotation(CardView card) {
        View cardView = card.getView();
        return cardView.getElevation();
    }

    @Override
    public void show(CardView card) {
        // Without compat padding the padding is cleared and the drawable's values are not read.
        if (!card.usesCompatPadding()) {
            card.setPadding(0, 0, 0, 0);
            return;
        }
        // Padding comes from the drawable's maxElevation (returned by getCornerRadius) and its
        // radius (returned by getScale), rounded up, so a horizontal value of 3.2 becomes 4 pixels
        // on left and right.
        float elevation = getCornerRadius(card);
        float scale = getScale(card);
        int hPadding =
                (int)
                        Math.ceil(
                                PaddingCalculator.horizontalPadding(
                                        elevation, scale, card.preventsCornerOverlap()));
        int vPadding =
                (int)
                        Math.ceil(
                                PaddingCalculator.verticalPadding(
                                        elevation, scale, card.preventsCornerOverlap()));
        card.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * animateIn and animateOut both pass back the stored maxElevation, so the drawable changes
     * only if the card's padding flags changed, but the padding is still reapplied.
     */
    @Override
    public void animateIn(CardView card) {
        setElevation2(card, getCornerRadius(card));
    }

    @Override
    public void animateOut(CardView card) {
        setElevation2(card, getCornerRadius(card));
    }

    @Override
    public void setBackgroundTint(CardView card, @Nullable ColorStateList backgroundTint) {
        RoundRectDrawable backgroundDrawable = getCardBackground(card);
        // A null tint is passed to the drawable as is, and the drawable is then redrawn.
        backgroundDrawable.setTint(backgroundTint);
        backgroundDrawable.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundTint(CardView card) {
        return getCardBackground(card).tint;
    }

    /**
     * Precondition: the card's background is the RoundRectDrawable set by applyStyle; any other
     * background type fails this cast with ClassCastException.
     */
    private static RoundRectDrawable getCardBackground(CardView card) {
        return (RoundRectDrawable) card.getBackground();
    }

}
