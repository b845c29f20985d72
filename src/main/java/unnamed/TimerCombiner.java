package unnamed;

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
    final String keyOf(emy message) {
        // Measurements are matched by identifier name only.
        return ((MeasurementsProto) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final emy merge(@Nullable emy current, @Nullable emy update) {
        MeasurementsProto cur = (MeasurementsProto) current;
        MeasurementsProto upp = (MeasurementsProto) update;
        return PrimesHealthHelper.diffMeasurements(cur, upp);
    }

    @Override
    @Nullable
    final emy createValue(String name, Object value) {
        // The value must be a HealthStats; any other type throws ClassCastException.
        return PrimesHealthHelper.measurementsToProto(name, (HealthStats) value);
    }


}
