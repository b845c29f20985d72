/*
 * When a KeyboardMissing event fires, flags keyboardMissing on the SearchController and shows an
 * error on its search view built from two resource strings.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class KeyboardMissingListener implements EventListener {
    private final SearchController controller;

    @Override
    public final void onEvent(Event event) {
        SearchController controller = this.controller;
        // TextChangedListener clears this flag again once a non-suppressed, non-empty text change
        // arrives.
        controller.keyboardMissing = true;
        controller.searchView.showErrorWithTitle(controller.resources.getString(2131886482), controller.resources.getString(2131886283));
    }

    KeyboardMissingListener(SearchController controller) {
        this.controller = controller;
    }
}
