/*
 * Singleton KeyedMergeBase for TimerProto entries; merging goes to
 * PrimesHealthHelper.diffTimerStats and building from a TimerStat goes to toTimer.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.os.health.TimerStat;
import android.support.annotation.Nullable;

public final class TimerStatCombiner extends KeyedMergeBase {
    public static final TimerStatCombiner INSTANCE = new TimerStatCombiner();

    private TimerStatCombiner() {
    }

    /**
     * Keyed by name, or by the hash in hex when there is no name.
     */
    @Override
    final String keyOf(MessageLite message) {
        TimerProto timerProto = (TimerProto) message;
        // toHexString treats the hash as unsigned, so -1 gives ffffffffffffffff; a name spelled
        // like such a hex string would match that hashed entry.
        return timerProto.getIdentifier().hasName() ? timerProto.getIdentifier().getName() : Long.toHexString(timerProto.getIdentifier().getHash());
    }

    @Override
    @Nullable
    final MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update) {
        TimerProto cur = (TimerProto) current;
        TimerProto upp = (TimerProto) update;
        return PrimesHealthHelper.diffTimerStats(cur, upp);
    }

    @Override
    @Nullable
    final MessageLite createValue(String name, Object value) {
        // The map value has to be a TimerStat, or the cast throws ClassCastException.
        return PrimesHealthHelper.toTimer(name, (TimerStat) value);
    }
}
