/*
 * Listens to a ViewPager and mirrors its position onto the PlayHeaderListTabStrip. Page scrolls
 * and selections write the position and offset into strip.a's b and c fields, invalidate strip.a
 * and call the strip's a methods, while data set changes call strip.a(). onPageScrolled does
 * nothing while strip.d is false, and only a return to SCROLL_STATE_IDLE sets it back to true.
 */
package unnamed;

import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.play.headerlist.PlayHeaderListTabStrip;

/**
 * The binder object holds callbacks that are triggered when a connected
 * {@link ViewPager} is scrolled.
 */
public final class TabStripPageListener extends DataSetObserver
    implements ViewPager.OnPageChangeListener {
  private int scrollState;
  private final PlayHeaderListTabStrip strip;

  public TabStripPageListener(PlayHeaderListTabStrip strip) {
    this.strip = strip;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (!strip.d) {
      return;
    }
    int tabCount = strip.a.getChildCount();
    // Skips positions that have no tab child, including the empty strip.
    if (tabCount == 0 || position < 0 || position >= tabCount) {
      return;
    }

    strip.a.b = position;
    strip.a.c = positionOffset;
    strip.a.invalidate();

    View selectedTitle = strip.a.getChildAt(position);
    int selectedWidth = (selectedTitle == null) ? 0 : selectedTitle.getWidth();
    View nextTitle = strip.a.getChildAt(position + 1);
    int nextWidth = (nextTitle == null) ? 0 : nextTitle.getWidth();

    // Base all offsets off when we want the start
    // of the selected tab to scroll to
    int scrollOffset = (int) (positionOffset * (selectedWidth + nextWidth) * 0.5f);
    // Example: offset 0.5 between tabs 120 and 80 px wide gives (int)(0.5*200*0.5) = 50.
    strip.a(position, scrollOffset, false);
  }

  @Override
  public final void onPageSelected(int position) {
    strip.a.b = position;
    strip.a.c = 0;
    strip.a.invalidate();
    strip.a(false);
  }
  @Override
  public final void onPageScrollStateChanged(int state) {
    scrollState = state;
    if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
      strip.d = true;
    }
  }

  @Override
  public final void onChanged() {
    strip.a();
  }
}
