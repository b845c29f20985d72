package unnamed;

import android.os.health.HealthStats;
import android.support.annotation.Nullable;

/**
 * Merges HistogramSample objects.
 */
public final class HistogramCombiner extends KeyedMergeBase {
    public static final HistogramCombiner INSTANCE = new HistogramCombiner();

    private HistogramCombiner() {
    }

    @Override
    final String keyOf(emy message) {
        // Samples are matched by identifier name only.
        return ((HistogramSample) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final emy merge(@Nullable emy current, @Nullable emy update) {
        HistogramSample cur = (HistogramSample) current;
        HistogramSample upp = (HistogramSample) update;
        return PrimesHealthHelper.diffSystemStats(cur, upp);
    }

    @Override
    @Nullable
    final emy createValue(String name, Object value) {
        // The value must be a HealthStats; any other type throws ClassCastException.
        return PrimesHealthHelper.toSystemStatsProto(name, (HealthStats) value);
    }
}
