/*
 * Adds a medium bottom margin to each collection view holder the base adapter creates, which
 * spaces the rows of the collection grid.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** A CollectionAdapter for use in the {@link AppCollectionFragment}. */
public class BottomSpacedAdapter extends CollectionAdapter {

  static {
    BottomSpacedAdapter.class.getSimpleName();
  }

  public BottomSpacedAdapter(TemplateLayoutRegistry templateRegistry, BinderRegistry binderRegistry) {
    super(templateRegistry, binderRegistry);
  }

  public final CollectionViewHolder createCollectionViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    CollectionViewHolder viewHolder = super.newViewHolder(parent, viewType);
    // The cast assumes the item view's layout params support margins; the margin is changed in
    // place on the holder's params.
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
    params.bottomMargin =
        context.getResources().getDimensionPixelOffset(R.dimen.play_view_spacing_medium);
    return viewHolder;
  }

  /**
   * Sends RecyclerView's holder creation through createCollectionViewHolder so every row gets the
   * margin.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCollectionViewHolder(parent, viewType);
  }
}
