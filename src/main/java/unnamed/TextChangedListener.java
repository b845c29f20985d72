/*
 * Reacts to search bar text changes. It enables or disables the reset button by whether the text
 * is empty, clears keyboardMissing on real typing, and fetches suggestions unless the change is
 * suppressed or the trimmed text is one character long.
 */
package unnamed;

import android.text.TextUtils;

import com.google.vr.internal.lullaby.Event;

final class TextChangedListener implements EventListener {
    private final SearchController controller;

    @Override
    public final void onEvent(Event event) {
        SearchController controller = this.controller;
        String newText = (String) event.get("text", String.class);
        SearchBarView searchBar = controller.searchBar;
        if (TextUtils.isEmpty(newText)) {
            searchBar.resetButton.sendNamedEvent("lull::DisableEvent");
        } else {
            searchBar.resetButton.sendNamedEvent("lull::EnableEvent");
        }

        // Only a non-suppressed, non-empty change clears keyboardMissing.
        if (controller.keyboardMissing && !controller.suppressTextChange && newText.length() > 0) {
            controller.keyboardMissing = false;
        }

        // Both skip cases reset suppressTextChange, so one suppression covers one event. Without
        // suppression, "a" and " b " fetch nothing, while "" and "ab" call beginSearch.
        if (!controller.suppressTextChange && newText.trim().length() != 1) {
            controller.beginSearch(newText);
        } else {
            controller.suppressTextChange = false;
        }
    }

    TextChangedListener(SearchController controller) {
        this.controller = controller;
    }
}
