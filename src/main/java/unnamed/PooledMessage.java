/*
 * Message object backed by a shared free list. obtain takes the head of the static pool under
 * poolLock, clears its link and in-use flag and decrements the count. It allocates a new message
 * when the pool is empty.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class PooledMessage {
    @Nullable
    public Object callback;
    public boolean inUse;
    public long when;
    @Nullable
    public PooledMessage next;
    public static Object poolLock = new Object();
    @Nullable
    public static PooledMessage pool;
    public static int poolSize;
    public long argument;
    @Nullable
    public Object target;

    public static PooledMessage obtain() {
        PooledMessage message;
        synchronized (poolLock) {
            // Both the count and the head are checked, so a positive count with a null head still
            // allocates.
            if (poolSize <= 0 || pool == null) {
                message = new PooledMessage();
            } else {
                message = pool;
                pool = pool.next;
                message.next = null;
                message.inUse = false;
                poolSize--;
            }
        }
        return message;
    }

    private PooledMessage() {
    }
}
