/*
 * Recomputes the discovery toolbar's backdrop on every scroll of the card list when the fragment
 * has a toolbar controller. Without one, scrolling changes nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class DiscoveryScrollListener extends RecyclerView.OnScrollListener {
    private final AppDiscoveryFragment fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.fragment.toolbarController != null) {
            this.fragment.toolbarController.updateToolbar();
        }
    }

    DiscoveryScrollListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
