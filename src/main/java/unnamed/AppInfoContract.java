package unnamed;

import android.net.Uri;

/** Content URIs of the AppInfo content provider. */
public final class AppInfoContract {
    /**
     * The URI that AppInfoClient uses both to acquire its client and to query.
     */
    public static final Uri APP_INFO_URI = AppInfoUris.buildUri("app_info");

    static {
        AppInfoUris.buildUri("recency");
        AppInfoUris.buildUri("pinned_apps");
    }
}
