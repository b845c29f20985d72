/*
 * Passes each change notice from the inner adapter to the outer adapter, shifted by offset(). The
 * offset is read fresh on every call, so a header added or removed later is taken into account.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Hands the wrapped adapter's changes on to the {@link HeaderAdapter}, one row further down while
 * it shows a header.
 */
final class HeaderDataObserver extends RecyclerView.AdapterDataObserver {
    private final HeaderAdapter adapter;

    HeaderDataObserver(HeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private int offset() {
        // 1 while a header is set, because the header takes position 0 of the outer list.
        return this.adapter.header == null ? 0 : 1;
    }

    @Override
    public final void onChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // With a header, inner position 3 becomes outer position 4; the count is unchanged.
        this.adapter.notifyItemRangeChanged(positionStart + offset(), itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart + offset(), itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart + offset(), itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move of several rows has no single notification, so the whole list is redrawn.
        this.adapter.notifyDataSetChanged();
    }
}
