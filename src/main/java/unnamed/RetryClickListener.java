/*
 * Handles the retry button: shows a spinner, disables and dims the button, then loads if the
 * device is online.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final AppDiscoveryFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.fragment.retryButton.setEnabled(false);
        this.fragment.retryButton.setAlpha(0.5f);
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.loadCollection(true);
        } else {
            // When offline, the busy state is kept for one second before showNoNetworkState hides
            // the spinner and re-enables the button.
            this.fragment.recyclerView.postDelayed(() -> this.fragment.showNoNetworkState(), 1000L);
        }
    }

    RetryClickListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
