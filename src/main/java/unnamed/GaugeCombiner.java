/*
 * Singleton KeyedMergeBase for AlarmStatsProto entries matched by identifier name; merging and
 * building are handed to PrimesHealthHelper.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.os.health.HealthStats;
import android.support.annotation.Nullable;

/**
 * Merges AlarmStatsProto objects.
 */

public final class GaugeCombiner extends KeyedMergeBase {
    public static final GaugeCombiner INSTANCE = new GaugeCombiner();

    private GaugeCombiner() {
    }

    @Override
    final String keyOf(MessageLite message) {
        return ((AlarmStatsProto) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update) {
        AlarmStatsProto cur = (AlarmStatsProto) current;
        AlarmStatsProto upp = (AlarmStatsProto) update;
        // update is null when the update list had no entry with this name.
        return PrimesHealthHelper.diffAlarmStats(cur, upp);
    }

    @Override
    @Nullable
    final MessageLite createValue(String name, Object value) {
        // The map value has to be a HealthStats, or the cast throws ClassCastException.
        return PrimesHealthHelper.toAlarmStatsProto(name, (HealthStats) value);
    }
}
