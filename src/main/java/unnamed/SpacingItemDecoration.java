/*
 * Splits the card margin between the left and right sides of each grid cell by column index, so
 * neighbouring cells together get about one margin of gap.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  private final AppCollectionFragment fragment;

  @Override
  public final void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int columnCount = fragment.getColumnCount();
    int spacing = fragment.getResources().getDimensionPixelSize(R.dimen.play_card_margin);
    int columnIndex = parent.getChildAdapterPosition(view) % columnCount;
    // Example with 3 columns and an 8 px margin: column 0 gets left 8 and right 2, column 1 gets 5
    // and 5, column 2 gets 2 and 8, truncated to whole pixels.
    outRect.left = (int) (spacing * ((float) (columnCount - columnIndex) / (float) columnCount));
    outRect.right = (int) (spacing * ((float) (columnIndex + 1) / (float) columnCount));
  }

  SpacingItemDecoration(AppCollectionFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
