package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.play.headerlist.PlayHeaderListTabStrip;

/**
 * Scrolls the tab strip to the pager's current item after a layout pass and
 * then unregisters itself.
 */
public final class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final PlayHeaderListTabStrip strip;

  public TabStripLayoutListener(PlayHeaderListTabStrip strip) { this.strip = strip; }

  @Override
  public final void onGlobalLayout() {
    // Read when the global layout fires, so the item current at that time is used.
    int position = strip.b.getCurrentItem();
    strip.a(position, 0, false);
    // Removing itself makes this one-shot: it runs only after the first global layout.
    strip.a.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
