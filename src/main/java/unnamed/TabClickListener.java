package unnamed;

import android.view.View;

import com.google.android.play.headerlist.PlayHeaderListTabStrip;

/**
 * Selects the page of the clicked tab in the connected pager.
 */
public final class TabClickListener implements View.OnClickListener {
  private final int position;
  private final PlayHeaderListTabStrip strip;

  public TabClickListener(PlayHeaderListTabStrip strip, int position) {
    this.strip = strip;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // d is cleared before the page changes, so TabStripPageListener ignores this change's scroll
    // callbacks until the pager reports idle.
    strip.d = false;
    strip.a(position, true);
    strip.b.setCurrentItem(position);
  }
}
