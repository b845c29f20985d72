/*
 * Handles the secondary button event with handleExit(false), which pops a page but never launches
 * the fallback intent.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class SecondaryButtonListener implements LegacyEventListener {
    private final AppCollectionController2 controller;

    SecondaryButtonListener(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        this.controller.handleExit(false);
    }
}
