/*
 * When the show animation completes, clears the animating flag and moves the shadow under the
 * current row's active child, if a current row exists.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ShowCompleteListener implements EventListener {
    private final AccountSwitcherController controller;

    ShowCompleteListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        this.controller.switcherAnimating = false;
        if (controller.activeCurrentRow != null) {
            controller.activeCurrentRow.addChild(controller.shadowEntity);
        }
    }
}
