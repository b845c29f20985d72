/*
 * Interface for styling a CardView3: getters and setters for tint, alpha, corner radius and
 * elevation, an applyStyle call that sets several of these at once, and show and animate-in or
 * animate-out hooks.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;

public interface ViewStyler {
    void reset();
    void applyStyle(CardView3 view, Context context, ColorStateList color, float elevation,
                           float cornerRadius, float alpha);
    /**
     * The tint may be null here, while getBackgroundTint carries no nullable mark.
     */
    void setBackgroundTint(CardView3 view, @Nullable ColorStateList tint);
    void setAlpha(CardView3 view, float alpha);

    float getAlpha(CardView3 view);
    ColorStateList getBackgroundTint(CardView3 view);
    float getCornerRadius(CardView3 view);
    float getElevation2(CardView3 view);
    float getRotation(CardView3 view);
    float getScale(CardView3 view);
    void setCornerRadius(CardView3 view, float radius);
    void setElevation2(CardView3 view, float elevation2);
    void show(CardView3 view);
    void animateIn(CardView3 view);
    void animateOut(CardView3 view);
}
