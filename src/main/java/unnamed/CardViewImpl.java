/*
 * Contract for installing a card background on a view and recoloring it later, either from a color
 * int or from a color resource.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;

public interface CardViewImpl {

    void initialize(View view, Context context, AttributeSet attributeSet, int i);

    void setCardBackgroundColor(View view,@ColorInt int i);

    void setCardBackgroundColorResource(View view, @ColorRes int i);
}
