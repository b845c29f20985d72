/*
 * Measures elapsed milliseconds using System.nanoTime, with -1 meaning unset. start must run
 * before elapsedMillis, which checks startNanos with HelpUtils.checkArgument. A pendingStartNanos
 * value other than -1 is used once in place of a clock reading and then cleared.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    private long pendingStartNanos;
    private long startNanos;

    public Stopwatch(){
        this(-1L);
    }

    private Stopwatch(long start) {
        super();
        this.startNanos = -1L;
        this.pendingStartNanos = -1L;
    }

    private final long peekOrNowNanos() {
        long now = this.pendingStartNanos;
        if(now == -1L) {
            return System.nanoTime();
        }

        this.pendingStartNanos = -1L;
        return now;
    }

    public final Stopwatch start() {
        this.startNanos = this.peekOrNowNanos();
        return this;
    }

    public final long elapsedMillis() {
        HelpUtils.checkArgument(this.startNanos != -1L);
        return TimeUnit.NANOSECONDS.toMillis(this.peekOrNowNanos() - this.startNanos);
    }
}
