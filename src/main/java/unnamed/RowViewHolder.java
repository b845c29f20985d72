/*
 * Holder for a content row whose view is a nested card list, kept so binding can reconfigure that
 * list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RowViewHolder extends ContentViewHolder {
    public RecyclerView recyclerView;

    RowViewHolder(RecyclerView recyclerView, int viewType) {
        super(viewType, recyclerView);
        this.recyclerView = recyclerView;
    }
}
