/*
 * Adapter that wraps another and, while header is non-null, puts that view first at position 0,
 * shifting every wrapped position up by one. The header row uses view type Integer.MAX_VALUE and
 * id Long.MAX_VALUE, so the wrapped adapter must not use those values.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class HeaderAdapter extends RecyclerView.Adapter {
    /**
     * Null means no header; changing it shifts all positions, so the RecyclerView has to be
     * notified afterwards.
     */
    public View header;
    private final RecyclerView.Adapter wrappedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new HeaderDataObserver(this);

    public HeaderAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        this.wrappedAdapter.registerAdapterDataObserver(this.dataObserver);
        // Stable ids follow the wrapped adapter; the header's id is Long.MAX_VALUE.
        this.setHasStableIds(this.wrappedAdapter.hasStableIds());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder is an empty FrameLayout, full width (-1) and wrapping its height (-2);
        // the header view goes into it at bind time.
        if (viewType == Integer.MAX_VALUE) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            return new HeaderViewHolder(frameLayout);
        }
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header, position 3 becomes wrapped position 2.
        int offsetpos = this.header == null ? position : position - 1;
        if (holder instanceof HeaderViewHolder) {
            if (this.header == null) {
                throw new IllegalStateException("HeaderViewHolder cannot find mHeader");
            }
            // A view can have only one parent, so the header is detached from whichever holder
            // showed it before.
            if (this.header.getParent() != null) {
                ((ViewGroup)this.header.getParent()).removeView(this.header);
            }
            ((FrameLayout)holder.itemView).addView(this.header);
        } else {
            this.wrappedAdapter.onBindViewHolder(holder, offsetpos);
        }
    }

    public final int getItemViewType(int position) {
        int pos = this.header == null ? position : position - 1;
        // Only position 0 with a header gets here.
        if (pos < 0) {
            return Integer.MAX_VALUE;
        }
        return this.wrappedAdapter.getItemViewType(pos);
    }

    public final int getItemCount() {
        int itemCount = this.wrappedAdapter.getItemCount();
        return this.header == null ? itemCount : itemCount + 1;
    }

    public final long getItemId(int position) {
        int pos = this.header == null ? position : position - 1;
        if (pos < 0) {
            return Long.MAX_VALUE;
        }
        return this.wrappedAdapter.getItemId(pos);
    }
}
