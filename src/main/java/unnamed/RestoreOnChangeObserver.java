/*
 * An adapter observer: on any adapter change it takes the view's b if that is non-null, clears it,
 * and passes it to a with true.
 */
package unnamed;

import com.google.android.libraries.bind.card.BindRecyclerView;

public final class RestoreOnChangeObserver extends SimpleDataObserver {
    private final BindRecyclerView recyclerView;

    public RestoreOnChangeObserver(BindRecyclerView bindRecyclerView) {
        this.recyclerView = bindRecyclerView;
    }

    @Override // unnamed.SimpleDataObserver
    public final void onChanged() {
        BindRecyclerView bindRecyclerView = this.recyclerView;
        if (bindRecyclerView.b != null) {
            SavedState savedState = bindRecyclerView.b;
            // b is cleared before the call, so later changes pass nothing again unless b is set
            // anew.
            bindRecyclerView.b = null;
            Logger logger = BindRecyclerView.a;
            bindRecyclerView.a(savedState, true);
        }
    }
}
