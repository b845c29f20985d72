/*
 * Delayed task that WheelList posts after a scroll; it dispatches the global EnableWindowExpansion
 * event to undo the DisableWindowExpansion sent when the scroll began.
 */
package unnamed;

final class EnableWindowExpansionRunnable implements Runnable {
    private final WheelList list;

    @Override
    public final void run() {
        this.list.lullaby.getDispatcher().dispatchEvent(this.list.lullaby.createEvent("EnableWindowExpansion"));
    }

    EnableWindowExpansionRunnable(WheelList list) {
        this.list = list;
    }
}
