/*
 * Handles a tap on an account-list row. It hides the list and then acts on the row's view type: an
 * account row applies that account, and the other two types open add-account or sync-settings
 * screens for a result.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeItemClickListener implements AdapterView.OnItemClickListener {
    private final WelcomeActivity activity;

    public WelcomeItemClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AccountItem accountItem;
        WelcomeActivity welcomeActivity = this.activity;
        welcomeActivity.hideAccountList();
        int itemViewType = welcomeActivity.listAdapter.getItemViewType(position);
        // Types other than 0, 1 and 2 only hide the list.
        if (itemViewType == 0) {
            accountItem = (AccountItem) welcomeActivity.listAdapter.getItem(position);
            welcomeActivity.applyPartnerInfo(accountItem);
        } else if (itemViewType == 1) {
            // Uses request code 5001, the same one WelcomeStartSetupClickListener uses, so both
            // results return under that code.
            welcomeActivity.startActivityForResult(AccountSelector.createAddAccountIntent(), 5001);
        } else if (itemViewType == 2) {
            welcomeActivity.startActivityForResult(AccountSelector.createSyncSettingsIntent(), 5002);
        }
    }
}
