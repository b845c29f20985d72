/*
 * Runs a callback on a Handler after a delay; while a run is pending, further schedule calls can
 * push it later but never earlier. One DelayedTaskRunner is both the posted Runnable and the
 * monitor guarding scheduledTime, which holds -1 when nothing is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class DelayedTask {
    public final Runnable callback;
    private final Handler handler;
    private final Runnable timeoutRunnable;
    public long scheduledTime = -1;
    /**
     * Field initializers run before the constructor body, so lock already exists when the
     * constructor casts it into timeoutRunnable.
     */
    public final Object lock = new DelayedTaskRunner(this);

    public DelayedTask(Handler handler, Runnable callback) {
        this.callback = callback;
        this.handler = handler;
        this.timeoutRunnable = (Runnable) this.lock;
    }

    /**
     * Returns false for a fresh post and true if a run was pending; the second argument is
     * ignored. Example: pending at 1000 and called at 800 with 500, it reposts at 1300; with 100
     * it gets 900 and keeps 1000.
     */
    public final boolean schedule(long delayMs, int unused) {
        long runAtMs = SystemClock.uptimeMillis() + delayMs;
        synchronized (this.lock) {
            if (!isScheduled()) {
                scheduleAt(runAtMs);
                return false;
            } else if (runAtMs <= this.scheduledTime) {
                return true;
            } else {
                scheduleAt(runAtMs);
                return true;
            }
        }
    }

    private final boolean isScheduled() {
        boolean scheduled;
        synchronized (this.lock) {
            scheduled = this.scheduledTime > 0;
        }
        return scheduled;
    }

    private final void scheduleAt(long runAtMs) {
        this.scheduledTime = runAtMs;
        this.handler.removeCallbacks(this.timeoutRunnable);
        // postAtTime returns false when the looper is quitting; the reset to -1 keeps isScheduled
        // false.
        if (!this.handler.postAtTime(this.timeoutRunnable, this.scheduledTime)) {
            this.scheduledTime = -1L;
        }
    }
}
