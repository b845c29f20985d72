/*
 * Singleton KeyedMergeBase for MeasurementsProto entries matched by identifier name; merging and
 * building are handed to PrimesHealthHelper.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.os.health.HealthStats;
import android.support.annotation.Nullable;

/**
 * Merges MeasurementsProto objects.
 */
public final class TimerCombiner extends KeyedMergeBase {
    public static final TimerCombiner INSTANCE = new TimerCombiner();
    
    private TimerCombiner() {
    }

    @Override
    final String keyOf(MessageLite message) {
        return ((MeasurementsProto) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update) {
        MeasurementsProto cur = (MeasurementsProto) current;
        MeasurementsProto upp = (MeasurementsProto) update;
        // update is null when the update list had no entry with this name.
        return PrimesHealthHelper.diffMeasurements(cur, upp);
    }

    @Override
    @Nullable
    final MessageLite createValue(String name, Object value) {
        // The map value has to be a HealthStats, or the cast throws ClassCastException.
        return PrimesHealthHelper.measurementsToProto(name, (HealthStats) value);
    }


}
