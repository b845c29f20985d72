/*
 * Runs at the start of showing the switcher. It marks the switcher visible and animating, and
 * pushes the visibility callback. It moves the switcher into the active table's current row when
 * one exists, shows the shadow and hides each non-current row's shadow. The visible flag makes
 * updateAccounts defer new owners until InactiveSwitcherListener clears it.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

import java.util.Iterator;

final class ShowSwitcherListener implements EventListener {
    private final AccountSwitcherController controller;

    ShowSwitcherListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        this.controller.switcherVisible = true;
        this.controller.switcherAnimating = true;
        if (controller.visibilityListener != null) {
            controller.visibilityListener.pushToStack();
        }

        if (this.controller.activeCurrentRowInTable != null) {
            Entity activeRow = this.controller.activeCurrentRowInTable;
            // Keeps the switcher's world transform while changing its parent, and happens before
            // the move event is dispatched.
            activeRow.addChildPreserveWorldToEntityTransform(this.controller.switcherEntity);
            Event moveEvent = this.controller.lullContext.createEvent("MoveAccountSwitcherToActive");
            this.controller.switcherEntity.dispatchEvent(moveEvent);
        }

        this.controller.shadowEntity.sendNamedEvent("lull::ShowEvent");
        // Iterates the field list filled by the last updateAccounts, which never contains the
        // current account's row.
        Iterator rowIterator = this.controller.accountRows.iterator();

        while(rowIterator.hasNext()) {
            Entity accountRow = (Entity)rowIterator.next();
            Event hideShadowEvent = this.controller.lullContext.createEvent("HideAccountRowShadowEvent");
            accountRow.dispatchEvent(hideShadowEvent);
        }
    }
}
