/*
 * Base holder for rows of the search results list. It records the view type it was built for, so
 * binding can branch on that type.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ContentViewHolder extends RecyclerView.ViewHolder {
    public int viewType;

    ContentViewHolder(int viewType, View view) {
        super(view);
        this.viewType = viewType;
    }

    /**
     * Empty placeholder of type 0. The results adapter's binding does nothing for it.
     */
    ContentViewHolder(Context context) {
        this(0, new View(context));
    }
}
