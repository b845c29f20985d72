/*
 * Binds collection rows and then spaces them with a start margin, leaving the first item flush
 * with the edge.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v7.widget.RecyclerView;

public class AppListAdapter extends CollectionAdapter {
    private static final String TAG = AppListAdapter.class.getSimpleName();

    public AppListAdapter(TemplateLayoutRegistry layoutRegistry, BinderRegistry binderRegistry) {
        super(layoutRegistry, binderRegistry);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // The margin is set on every bind because recycled views move between positions. A view
        // reused at position 0 must lose the margin it had elsewhere.
        if (position != 0) {
            layoutParams.setMarginStart(viewHolder.itemView.getResources()
                    .getDimensionPixelSize(R.dimen.app_tile_margin_start));
        } else {
            layoutParams.setMarginStart(0);
        }
    }
}
