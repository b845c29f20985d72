/*
 * A swipe-to-refresh gesture starts a forced load, which calls releaseEntries on the request's
 * cache before fetching.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AppDiscoveryFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadCollection(true);
    }

    RefreshListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
