/*
 * Lollipop variant of the card setup: it draws a flat rounded rectangle with RoundRectDrawable2
 * and leaves the shadow to the platform, through view elevation and the drawable's outline.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

@TargetApi(21)
final class CardViewImplLollipop extends CardViewImplBase
{
  public final void initialize(View view, Context context, AttributeSet attrs, int defStyleAttr)
  {
    TypedArray arr = obtainStyledAttributes2(context, attrs, defStyleAttr);
    RoundRectDrawable2 roundRectDrawable = new RoundRectDrawable2(arr.getColorStateList(CardViewStyleable.BACKGROUND_COLOR), readMaxElevation(context, arr), readRadius(arr));
    roundRectDrawable.padding = computeCardPadding(view, arr);
    view.setClipToOutline(true);
    view.setElevation(readElevation(context, arr));
    // Because this drawable is the background, the view takes its outline from
    // RoundRectDrawable2.getOutline.
    view.setBackground(roundRectDrawable);
    // The final clip setting comes from the attribute, defaulting to true, and replaces the
    // earlier call.
    view.setClipToOutline(arr.getBoolean(CardViewStyleable.CLIP_TO_OUTLINE, true));
    arr.recycle();
  }
}
