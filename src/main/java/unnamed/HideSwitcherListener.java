/*
 * Runs on StartHideAccountSwitcher. It moves the shadow back under the switcher while keeping its
 * world transform, which reverses ShowCompleteListener's reparenting. It then asks the shadow to
 * go inactive and disables interaction on the toggle button.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HideSwitcherListener implements EventListener {
    private final AccountSwitcherController controller;

    HideSwitcherListener(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        controller.switcherEntity.addChildPreserveWorldToEntityTransform(controller.shadowEntity);
        controller.moveToInactive(controller.shadowEntity);
        controller.buttonEntity.sendNamedEvent("lull::DisableInteractionEvent");
    }
}
