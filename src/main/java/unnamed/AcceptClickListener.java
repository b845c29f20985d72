/*
 * Handles the accept tap on the terms screen. It stores the accepted version locally, then passes
 * the account and version to the activity's presenter with a TosAcceptCallback.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.common.tos.TosActivity;

public final class AcceptClickListener implements android.view.View.OnClickListener {
    private final TosActivity activity;

    public AcceptClickListener(TosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The handled flag turns repeat taps into no-ops, so the version is stored and the request
        // sent at most once per activity.
        if(!this.activity.handled) {
            this.activity.handled = true;
            this.activity.tosManager.setTosAcceptedVersion(this.activity.account.name, this.activity.version);
            this.activity.tosPresenter.sendStringRequest(this.activity.account, this.activity.version, new TosAcceptCallback(this.activity));
        }
    }
}
