/*
 * Click listener for navigation bar buttons: the tree node's dispatchClick runs first, then the
 * same event goes on to the supplied listener.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

// Combines TreeNode's click dispatcher with a user callback.
final class ClickWithAction implements EventListener {
    private final TreeNode button;
    private final EventListener listener;

    ClickWithAction(TreeNode button, EventListener listener) {
        this.button = button;
        this.listener = listener;
    }

    @Override
    public final void onEvent(Event event) {
        TreeNode node = button;
        EventListener callback = listener;
        node.dispatchClick();
        callback.onEvent(event);
    }
}
