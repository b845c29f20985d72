/*
 * Builds a card background for a view from styled attributes and recolors it afterwards.
 * initialize reads the attributes once, hands the elevation, radius and padding values to a
 * RoundRectDrawableWithShadow, sets it as the view background and then recycles the array. The
 * static readers are shared with the Lollipop subclass. Both color setters work only when the
 * view's background is a CardBackgroundDrawable, and log a warning otherwise.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

@TargetApi(5)
class CardViewImplBase implements CardViewImpl
{
  public void initialize(View view, Context context, AttributeSet attrs, int defStyleAttr)
  {
    // The array must stay open until the padding is read below, and it is recycled last.
    TypedArray styledAttributes = obtainStyledAttributes2(context, attrs, defStyleAttr);
    RoundRectDrawableWithShadow bg = new RoundRectDrawableWithShadow(context.getResources(), styledAttributes.getColorStateList(CardViewStyleable.BACKGROUND_COLOR), readMaxElevation(context, styledAttributes), readElevation(context, styledAttributes), readRadius(styledAttributes));
    bg.padding = computeCardPadding(view, styledAttributes);
    view.setBackgroundDrawable(bg);
    styledAttributes.recycle();
  }
  
  protected static TypedArray obtainStyledAttributes2(Context context, AttributeSet attrs, int defStyleAttr)
  {
    return context.obtainStyledAttributes(attrs, CardViewStyleable.ATTRS, defStyleAttr, 0);
  }
  
  // A theme-level dimension overrides the card's own attribute when present.
  protected static float readMaxElevation(Context context, TypedArray styledAttributes)
  {
    int size = context.getTheme().obtainStyledAttributes(new int[] { 2130772589 }).getDimensionPixelSize(0, -1);
    if (size < 0) {
      return styledAttributes.getDimensionPixelSize(CardViewStyleable.MAX_ELEVATION, 0);
    }
    return size;
  }
  
  protected static float readElevation(Context context, TypedArray styledAttributes)
  {
    int size = context.getTheme().obtainStyledAttributes(new int[] { 2130772590 }).getDimensionPixelSize(0, -1);
    if (size < 0) {
      // Unlike the max elevation fallback, this uses getDimensionPixelOffset, which truncates
      // instead of rounding.
      return styledAttributes.getDimensionPixelOffset(CardViewStyleable.ELEVATION, 0);
    }
    return size;
  }
  
  protected static int readRadius(TypedArray styledAttributes)
  {
    return styledAttributes.getDimensionPixelSize(CardViewStyleable.CORNER_RADIUS, 0);
  }
  
  // Unset sides stay -1 so the drawable falls back to its inset.
  protected static Rect computeCardPadding(View view, TypedArray styledAttributes)
  {
    boolean bool;
    // ViewCompat layout direction 1 is right-to-left, where start and end are swapped into
    // physical sides: start 8 and end 4 give left 4 and right 8.
    if (ViewCompat.getLayoutDirection(view) == 1) {
      bool = true;
    }else {
      bool = false;
    }
    int start = styledAttributes.getDimensionPixelSize(CardViewStyleable.PADDING_START, -1);
    int top = styledAttributes.getDimensionPixelSize(CardViewStyleable.PADDING_TOP, -1);
    int end = styledAttributes.getDimensionPixelSize(CardViewStyleable.PADDING_END, -1);
    int bottom = styledAttributes.getDimensionPixelSize(CardViewStyleable.PADDING_BOTTOM, -1);
    return new Rect(bool ? end : start, top, bool ? start : end, bottom);
  }
  
  public final void setCardBackgroundColor(View view, @ColorInt int color)
  {
    Drawable bg = view.getBackground();
    if ((bg instanceof CardBackgroundDrawable))
    {
      CardBackgroundDrawable cardBg = (CardBackgroundDrawable)bg;
      // Clearing the list makes isStateful false and makes onStateChange skip recoloring, so this
      // color survives later state changes.
      cardBg.color = null;
      cardBg.paint.setColor(color);
      cardBg.invalidateSelf();
      return;
    }
    Log.w("CardViewGroupDelegates", "Unable to set background color. CardView is not using a CardViewBackgroundDrawable");
  }
  
  public final void setCardBackgroundColorResource(View view, @ColorRes int resId)
  {
    // Resource id 0 is treated as no resource and ignored.
    if (resId == 0) {
      return;
    }
    Resources androidResources = view.getResources();
    Drawable bg = view.getBackground();
    if ((bg instanceof CardBackgroundDrawable))
    {
      try
      {
        CardBackgroundDrawable cardBg = (CardBackgroundDrawable)bg;
        cardBg.color = androidResources.getColorStateList(resId);
        // The paint takes the color for the drawable's current state at once instead of waiting
        // for the next state change, and the new list becomes the source for later changes.
        cardBg.paint.setColor(cardBg.color.getColorForState(cardBg.getState(), cardBg.color.getDefaultColor()));
        cardBg.invalidateSelf();
        return;
      }
      catch (Resources.NotFoundException exception)
      {
        // getColorStateList throws before the field is assigned, so the old list and the paint
        // stay as they were.
        Log.w("CardViewGroupDelegates", "Unable to set background - ColorStateList not found.", exception);
        return;
      }
    }
    Log.w("CardViewGroupDelegates", "Unable to set background. CardView is not using a CardViewBackgroundDrawable.");
  }
}
