/*
 * Runnable that passes the holder's cursor to the holder's adapter through swapCursor, on whatever
 * thread runs it.
 */
package unnamed;

final class CursorSwapRunnable implements Runnable {
    private final AdapterCursorHolder holder;

    CursorSwapRunnable(AdapterCursorHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.adapter.swapCursor(this.holder.cursor);
    }
}
