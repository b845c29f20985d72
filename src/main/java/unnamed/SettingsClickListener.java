/*
 * Runs the settings action when the current row's settings button is clicked. updateAccounts
 * registers it only when that action is non-null.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class SettingsClickListener implements EventListener {
    private final AccountSwitcherController controller;

    SettingsClickListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) { this.controller.settingsListener.launch(); }
}
