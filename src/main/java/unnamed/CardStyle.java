/*
 * A navigation item carrying resource IDs for a styled card: title, icon, placeholder image,
 * background color and text color.
 */
package unnamed;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public final class CardStyle extends NavigationItem {
  @DrawableRes
  public final int iconRes;
  @StringRes
  public final int titleRes;
  @DrawableRes
  public final int placeholderRes;
  @ColorRes
  public final int backgroundColor;
  @ColorRes
  public final int textColor;


  public CardStyle(
      int id,
      @StringRes int titleRes,
      @DrawableRes int iconRes,
      @DrawableRes int placeholderRes,
      @ColorRes int backgroundColor,
      @ColorRes int textColor) {
    // The two values after id are the same for every CardStyle, so only the id varies at this
    // level.
    super(id, 3, 2131034247);
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.placeholderRes = placeholderRes;
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
  }
}
