/*
 * CardViewImpl whose methods all do nothing, leaving the view's background and colors untouched.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;

final class NoOpCardViewImpl implements CardViewImpl {
  public final void initialize(View view, Context context, AttributeSet attrs, int defStyleAttr)
  {
  }
  
  public final void setCardBackgroundColor(View view, @ColorInt int color)
  {
  }
  
  public final void setCardBackgroundColorResource(View view, @ColorRes int resId)
  {
  }
}
