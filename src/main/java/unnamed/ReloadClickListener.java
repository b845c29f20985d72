/*
 * The back button shows the loading placeholder, then starts a forced collection load for the
 * current account.
 */
package unnamed;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private final AppDiscoveryFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.showLoadingState();
        this.fragment.loadCollection(true);
    }

    ReloadClickListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
