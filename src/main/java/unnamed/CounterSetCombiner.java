/*
 * Singleton KeyedMergeBase for CounterProto messages: entries are matched by identifier name, and
 * both merging and building a new entry are handed to PrimesHealthHelper.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.support.annotation.Nullable;

/**
 * Merges CounterProto objects.
 */

public final class CounterSetCombiner extends KeyedMergeBase {
    public static final CounterSetCombiner INSTANCE = new CounterSetCombiner();

    private CounterSetCombiner() {
    }

    @Override
    final String keyOf(MessageLite message) {
        return ((CounterProto) message).getIdentifier().getName();
    }

    @Override
    @Nullable
    final MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update) {
        CounterProto cur = (CounterProto) current;
        CounterProto upp = (CounterProto) update;
        // update is null when the update list had no entry with this name.
        return PrimesHealthHelper.diffCounter(cur, upp);
    }

    @Override
    @Nullable
    final MessageLite createValue(String name, Object value) {
        // The map value has to be a Long; intValue keeps only its low 32 bits.
        return PrimesHealthHelper.toCounter(name, ((Long) value).intValue());
    }

}
