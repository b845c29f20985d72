/*
 * Reacts to the scroll layout scrolling down. It forwards the event to the current-account row
 * when one exists, then shows the table's backdrop and hides the scroll's. Unlike
 * ScrollUpListener, it forwards even while the switcher is still animating.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ScrollDownListener implements EventListener {
    private final AccountSwitcherController controller;

    ScrollDownListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        if (controller.currentAccountRow != null) {
            Event scrolledEvent = controller.lullContext.createEvent("ScrolledDownAccountSwitcherEvent");
            controller.currentAccountRow.dispatchEvent(scrolledEvent);
        }

        controller.showBackdrop(controller.accountsTable);
        controller.hideBackdrop(controller.accountsScroll);
    }
}
