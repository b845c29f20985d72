/*
 * Keeps a list of observers and prints it for debugging: toString writes the count, then one
 * indented line per entry from its state's toString. Every element must be a PrioritizedObserver,
 * or toString throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ObserverList {
    private int nextIndex = 0;
    public final List observers = new ArrayList();

    public final int getObserverCount() {
        return observers.size();
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(String.format(Locale.US, "  observers count: %d\n", getObserverCount()));

        for (PrioritizedObserver item : (List<PrioritizedObserver>) observers) {
            buf.append("    ").append(item.state.toString()).append("\n");
        }

        return buf.toString();
    }
}
