package unnamed;

import android.graphics.RectF;

public class ViewState implements fud {
  public int valueA;
  public int valueB;
  public int valueC;
  public RectF bounds;

  {
    valueA = 0;
    valueB = 0;
    valueC = 0;
    // Shares the CARD_BOUNDS object itself; changing bounds in place changes it for every holder.
    bounds = PromoCardText.CARD_BOUNDS;
  }

  @Override
  public final Object b_() { throw new NoSuchMethodError(); }
}
