package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * This mixin checks whether a certain recyclerview has been scrolled all the way to the bottom
 * before calling the callback. This mixin will check scroll position every time users scroll
 * the recyclerview.
 * */
public final class RvRequireScrollMixin implements Mixin {
  @NonNull
  public final ScrollCallback callback;

  @Nullable
  private final RecyclerView recyclerView;

  public RvRequireScrollMixin(
      @NonNull ScrollCallback callback,
      @Nullable RecyclerView recyclerView) {
    this.callback = callback;
    this.recyclerView = recyclerView;
  }

  /**
   * maxScroll is range minus visible extent. With range 1000 and extent 400 it is 600, and an
   * offset of 599 already counts as the bottom. A maxScroll of 0 means the content fits.
   */
  final boolean isScrollable() {
    if (recyclerView != null) {
      int offset = recyclerView.computeVerticalScrollOffset();
      int maxScroll =
          recyclerView.computeVerticalScrollRange()
          - recyclerView.computeVerticalScrollExtent();
      return maxScroll != 0 && offset < (maxScroll - 1);
    } else {
      return false;
    }
  }

  @Override
  public final void attach() {
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(new RecyclerViewScrollListener(this));
      // Only ever sets scroll-required to true. Content that already fits leaves the callback
      // untouched.
      if (isScrollable()) {
        callback.setScrollRequired(true);
      }
    } else {
      Log.w("RVRequireScrollMixin", "Cannot require scroll. Recycler view is null.");
    }
  }

  @Override
  public final void scrollPageDown() {
    if (recyclerView != null) {
      // Scrolls down by one view height. Does nothing without a RecyclerView.
      recyclerView.smoothScrollBy(0, recyclerView.getHeight());
    }
  }
}
