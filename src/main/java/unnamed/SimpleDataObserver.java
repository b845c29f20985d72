/*
 * Adapter observer base that turns every range callback into onChanged and drops the positions and
 * counts, so a subclass overrides onChanged alone. The payload form of onItemRangeChanged also
 * ends here, since RecyclerView's default for it calls the two-argument form.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class SimpleDataObserver extends RecyclerView.AdapterDataObserver {
    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    /**
     * Empty by default, so a plain instance ignores all changes.
     */
    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onChanged() {
    }
}
