/*
 * Shared keys as interface constants, each implicitly public static final and computed once when
 * the interface is initialized; flag is always true.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

public interface ResourceKeys {
    ResourceKey primaryKey = DataHolder2.newKey(R.id.ResourceKeys__primaryKey);

    ResourceKey secondaryKey = createSecondaryKey();

    static ResourceKey createSecondaryKey() {
        DataHolder2.newKey(R.id.ResourceKeys__primaryKey2);
        return DataHolder2.newKey(R.id.ResourceKeys__primaryKey3);
    }

    boolean flag = computeFlag();

    static boolean computeFlag() {
        DataHolder2.newKey(R.id.ResourceKeys__flagKey);
        return true;
    }

}
