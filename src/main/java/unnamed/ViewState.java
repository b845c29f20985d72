/*
 * Mutable holder of three ints starting at zero and a RectF that starts as the very
 * PromoCardText.CARD_BOUNDS object, so changing bounds in place changes that shared RectF.
 */
package unnamed;

import android.graphics.RectF;

import javax.inject.Provider;

public class ViewState implements Provider {
  public int valueA;
  public int valueB;
  public int valueC;
  public RectF bounds;

  {
    valueA = 0;
    valueB = 0;
    valueC = 0;
    bounds = PromoCardText.CARD_BOUNDS;
  }

  @Override
  public final Object get() { throw new NoSuchMethodError(); }
}
