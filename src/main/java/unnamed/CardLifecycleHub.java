/*
 * Holds one shared hub that passes card attach and detach events to every CardLifecycleListener in
 * its list. Each method holds the hub's monitor for its whole loop, so the two notifications never
 * interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CardLifecycleHub {
    private List listeners;
    public static CardLifecycleHub INSTANCE = new CardLifecycleHub();

    private CardLifecycleHub() {
        this.listeners = new ArrayList();
    }

    final void notifyAttached(PlayCardView playCardView) {
        synchronized (this) {
            // Walks from the end of the list back to the start, so the last entry is called first.
            for (int size = this.listeners.size() - 1; size >= 0; size--) {
                ((CardLifecycleListener) this.listeners.get(size)).onAttached();
            }
        }
    }

    final void notifyDetached(PlayCardView playCardView) {
        synchronized (this) {
            for (int size = this.listeners.size() - 1; size >= 0; size--) {
                ((CardLifecycleListener) this.listeners.get(size)).onDetached();
            }
        }
    }
}
