/*
 * Converts pager positions between logical and visual order, mirroring them only for an
 * RtlPagerAdapter whose isRtl is true. It also runs a queue of one-shot listeners guarded by lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Queue;

public class RtlPagerHelper {
    public final Object lock = new Object();
    public Queue pendingListeners;
    public boolean notifying;

    /**
     * Example with 5 pages: 0 maps to 4, 4 to 0, and 2 stays 2. Negative positions pass through
     * unchanged. The mapping undoes itself, so both directions share it.
     */
    private static int mirrorPosition(PagerAdapter pagerAdapter, int i) {
        if (i < 0) {
            return i;
        }
        return (pagerAdapter.getCount() - i) - 1;
    }

    public static int toVisualPosition(PagerAdapter pagerAdapter, int position) {
        if ((pagerAdapter instanceof RtlPagerAdapter) && ((RtlPagerAdapter) pagerAdapter).isRtl()) {
            return mirrorPosition(pagerAdapter, position);
        }
        return position;
    }

    public static int toLogicalPosition(PagerAdapter pagerAdapter, int position) {
        if ((pagerAdapter instanceof RtlPagerAdapter) && ((RtlPagerAdapter) pagerAdapter).isRtl()) {
            return mirrorPosition(pagerAdapter, position);
        }
        return position;
    }

    public void addPendingListener(@NonNull ListenerWrapper listenerWrapper) {
        synchronized (this.lock) {
            if (this.pendingListeners == null) {
                this.pendingListeners = new ArrayDeque();
            }
            this.pendingListeners.add(listenerWrapper);
        }
    }

    public void notifyListeners(@NonNull Task task) {
        synchronized (this.lock) {
            // The notifying flag lets only one caller drain the queue at a time. A call made
            // during a drain returns at once, and the running drain still picks up listeners added
            // meanwhile, because it polls until the queue is empty.
            if (this.pendingListeners == null || this.notifying) {
                return;
            }
            this.notifying = true;
        }
        // Listeners are called outside the lock
        while (true) {
            ListenerWrapper listenerWrapper;
            synchronized (this.lock) {
                listenerWrapper = (ListenerWrapper) this.pendingListeners.poll();
                if (listenerWrapper == null) {
                    this.notifying = false;
                    return;
                }
            }
            // Each listener leaves the queue before dispatch, so it runs once, and it can add
            // listeners without blocking on lock.
            listenerWrapper.dispatch(task);
        }
    }
}
