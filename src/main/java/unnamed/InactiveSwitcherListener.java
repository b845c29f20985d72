/*
 * Runs when the switcher becomes inactive. It clears the visible flag and notifies the visibility
 * callback. If the switcher was moved into the active table row, it returns it to the root. It
 * then hides the shadow, resets the scroll view offset and applies any owners deferred while the
 * switcher was visible.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class InactiveSwitcherListener implements EventListener {
    private final AccountSwitcherController controller;

    InactiveSwitcherListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        controller.switcherVisible = false;
        if (controller.visibilityListener != null) {
            controller.visibilityListener.onClose();
        }

        if (controller.activeCurrentRowInTable != null) {
            controller.rootEntity.addChildPreserveWorldToEntityTransform(controller.switcherEntity);
            controller.moveToInactive(controller.switcherEntity);
        }

        controller.shadowEntity.sendNamedEvent("lull::HideEvent");
        if (controller.accountsScroll != null) {
            Event offsetEvent = controller.lullContext.createEvent("lull::ScrollSetViewOffsetEvent");
            controller.accountsScroll.dispatchEvent(offsetEvent);
        }

        // This runs after switcherVisible is cleared, so updateAccounts rebuilds the table instead
        // of deferring again. A null pendingOwners is ignored there.
        controller.updateAccounts(controller.pendingOwners);
        controller.pendingOwners = null;
    }
}
