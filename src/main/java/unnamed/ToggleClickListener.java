/*
 * Turns a click on the switcher button into a ToggleAccountSwitcher event on the switcher entity.
 * The listener changes no controller state itself.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ToggleClickListener implements EventListener {
    private final AccountSwitcherController controller;

    ToggleClickListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        Event toggleEvent = this.controller.lullContext.createEvent("ToggleAccountSwitcher");
        this.controller.switcherEntity.dispatchEvent(toggleEvent);
    }
}
