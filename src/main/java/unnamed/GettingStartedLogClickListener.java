/*
 * Click handler that only logs: when the view's flags are enabled, it records a generic click with
 * item codes 5034 and 5029 for the current account, and it changes no state and posts no event.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public final class GettingStartedLogClickListener implements View.OnClickListener {
    private final GlifGettingStartedView gettingStartedView;

    public GettingStartedLogClickListener(GlifGettingStartedView view) {
        this.gettingStartedView = view;
    }

    @Override
    public final void onClick(View view) {
        GlifGettingStartedView gettingStartedView = this.gettingStartedView;
        if (gettingStartedView.flags.isEnabled()) {
            gettingStartedView.eventLogger.getClient(gettingStartedView.accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.GENERIC_CLICK).setItems(new ListItem[]{RequestBuilder.forCode(5034), RequestBuilder.forCode(5029)}));
        }
    }
}
