/*
 * Tracks attachment and registration for one DataHolderView. Callers set attached and
 * temporarilyDetached, then call unregisterIfDetached or reattach. A registration is dropped only
 * when the view is detached or temporarily detached while clearDataOnDetach is set, which the
 * constructor turns on.
 */
package unnamed;

import java.util.Locale;

public class ViewState2 extends ViewStateBase {

    private final DataHolderView view;

    private boolean clearDataOnDetach;
    public boolean attached;
    public boolean temporarilyDetached;
    private boolean registered;

    public ViewState2(DataHolderView view) {
        this.view = view;
        this.clearDataOnDetach = true;
    }

    public DataHolder2 getData() {
        return null;
    }

    public final void reattach() {
        temporarilyDetached = false;
        unregisterIfDetached();
    }

    @Override
    public String toString() {
        return String.format(Locale.US,
                "View type: %s, hasData: %b, registered: %b, attached: %b," +
                        "temporarilyDetached: %b, clearDataOnDetach: %b",
                view.getClass().getSimpleName(), false, registered, attached,
                temporarilyDetached, clearDataOnDetach);
    }

    /**
     * If the view is detached and clearDataOnDetach is on, unregisters it.
     */
    public final void unregisterIfDetached() {
        // Example: attached true and temporarilyDetached false take this branch and keep the
        // registration; attached false with registered true goes to the else branch and clears it.
        if (attached && !temporarilyDetached || !clearDataOnDetach) {
            if (!registered) {
                return;
            }
        } else {
            if (registered) {
                ObserverRegistry.initialize();
                registered = false;
            }
        }
    }

}
