/*
 * Singleton KeyedMergeBase for HistogramSample entries matched by identifier name; merging goes to
 * PrimesHealthHelper.diffSystemStats and building to toSystemStatsProto.
 */
package unnamed;

import com.google.protobuf.MessageLite;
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
    final String keyOf(MessageLite message) {
        return ((HistogramSample) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update) {
        HistogramSample cur = (HistogramSample) current;
        HistogramSample upp = (HistogramSample) update;
        // update is null when the update list had no entry with this name.
        return PrimesHealthHelper.diffSystemStats(cur, upp);
    }

    @Override
    @Nullable
    final MessageLite createValue(String name, Object value) {
        // The map value has to be a HealthStats, or the cast throws ClassCastException.
        return PrimesHealthHelper.toSystemStatsProto(name, (HealthStats) value);
    }
}
