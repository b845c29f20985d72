/*
 * Reacts to the scroll layout scrolling up. Unless the switcher is still animating open, it
 * forwards the event to the current-account row. It then shows the scroll's backdrop and hides the
 * table's, the reverse of ScrollDownListener.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ScrollUpListener implements EventListener {
    private final AccountSwitcherController controller;

    ScrollUpListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        if (controller.currentAccountRow != null && !controller.switcherAnimating) {
            Event scrolledEvent = controller.lullContext.createEvent("ScrolledUpAccountSwitcherEvent");
            controller.currentAccountRow.dispatchEvent(scrolledEvent);
        }

        controller.showBackdrop(controller.accountsScroll);
        controller.hideBackdrop(controller.accountsTable);
    }
}
