/*
 * Keeps the view type an item view was created for, so binding uses the matching binder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {

    public final int viewType;

    public CollectionViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }
}
