/*
 * Runnable that turns on the fragment's refresh indicator and restarts its loader; onLoadFinished
 * turns the indicator off again.
 */
package unnamed;

final class RefreshRunnable implements Runnable {
    private final EventsFragment fragment;

    RefreshRunnable(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.swipeRefresh.setRefreshing(true);
        this.fragment.onRefresh();
    }
}
