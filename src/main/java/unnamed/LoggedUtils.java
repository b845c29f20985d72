/*
 * Extends MiscUtils; when the class loads it calls Logger.forClass for itself and creates
 * sharedKey.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

public class LoggedUtils extends MiscUtils {

    public static final ResourceKey sharedKey;

    static {
        Logger.forClass(LoggedUtils.class);
        sharedKey = DataHolder2.newKey(R.id.LoggedUtils__key);
    }

}
