package unnamed;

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
    final String keyOf(emy message) {
        // Alarm stats are matched by identifier name only.
        return ((AlarmStatsProto) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final emy merge(@Nullable emy current, @Nullable emy update) {
        AlarmStatsProto cur = (AlarmStatsProto) current;
        AlarmStatsProto upp = (AlarmStatsProto) update;
        return PrimesHealthHelper.diffAlarmStats(cur, upp);
    }

    @Override
    @Nullable
    final emy createValue(String name, Object value) {
        // The value must be a HealthStats; any other type throws ClassCastException.
        return PrimesHealthHelper.toAlarmStatsProto(name, (HealthStats) value);
    }
}
