/*
 * Adapter that HelpLauncher.startHelp passes to HelpApi2.runWithCallback. execute starts the help
 * activity with the launcher's client, activity and cache dir, passing null for both PSD targets.
 * onFailure falls back to showHelpOrError with error code 16.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

final class HelpStartCallback implements HelpCallback {
    private final HelpLauncher owner;
    private final Intent intent;
    private final List list;

    @Override
    public final PendingResult execute() {
        return HelpApi2.HELP_API.startHelpActivity(this.owner.client, this.owner.activity, this
                        .intent, this.list, null, null, this.owner.cacheDir);
    }

    HelpStartCallback(HelpLauncher owner_, Intent intent_, List list_) {
        super();
        this.owner = owner_;
        this.intent = intent_;
        this.list = list_;
    }

    @Override
    public final void onFailure() {
        this.owner.showHelpOrError(16, this.intent);
    }
}
