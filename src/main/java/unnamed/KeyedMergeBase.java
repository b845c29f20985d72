/*
 * Base for combining lists of protobuf messages matched by a string key; subclasses give the key,
 * how a current entry and its update combine, and how to build an entry from a map value.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class KeyedMergeBase {
    abstract String keyOf(MessageLite object);

    @Nullable
    abstract MessageLite merge(@Nullable MessageLite current, @Nullable MessageLite update);

    @Nullable
    abstract MessageLite createValue(String in0, Object in1);

    KeyedMergeBase() {
    }

    public final List mergeLists(List currentList, List updateList) {
        // An empty current list comes back as the same instance.
        if (currentList.isEmpty()) {
            return currentList;
        }
        ArrayList outputList = new ArrayList();
        for (MessageLite current : (List<MessageLite>) currentList) {
            String key = keyOf(current);
            MessageLite update = null;
            // The first update with an equal key wins; with current [a, b] and updates [b2], merge
            // sees (a, null) and (b, b2), and updates with no current entry are dropped.
            for (MessageLite mtmp : (List<MessageLite>) updateList) {
                if (key.equals(keyOf(mtmp))) {
                    update = mtmp;
                    break;
                }
            }
            MessageLite value = merge(current, update);
            // A null merge result leaves that entry out.
            if (value == null) continue;
            outputList.add(value);
        }
        return outputList;
    }

    public final List fromMap(Map m) {
        ArrayList<MessageLite> list = new ArrayList<>();
        for (Object o : m.entrySet()) {
            MessageLite value;
            Map.Entry entry = (Map.Entry) o;
            // Null map values and null results are skipped; keys have to be Strings.
            if (entry.getValue() == null || (value = createValue((String) entry.getKey(), entry.getValue())) == null) continue;
            list.add(value);
        }
        return list;
    }
}
