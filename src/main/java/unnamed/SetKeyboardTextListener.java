/*
 * On SetKeyboardTextEvent, sets suppressTextChange so that TextChangedListener skips the next text
 * change instead of fetching suggestions.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class SetKeyboardTextListener implements EventListener {
    private final SearchController controller;

    @Override
    public final void onEvent(Event event) {
        this.controller.suppressTextChange = true;
    }

    SetKeyboardTextListener(SearchController controller) {
        this.controller = controller;
    }
}
