/*
 * Only passes the view to the base holder and adds no fields or binding of its own.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the frame that {@link HeaderAdapter} puts its header into.
 */
final class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
