/*
 * Turns a URI string into a PendingIntent. For the daydream scheme, the parts home, vr-home and
 * settings map to copies of the injected intents with the account name added as an extra, and any
 * other daydream URI gives null. Other URIs become ACTION_VIEW intents, returned only when some
 * activity can handle them. Request codes hash the target with the account name, so different
 * targets or accounts usually get separate PendingIntents, and FLAG_UPDATE_CURRENT replaces the
 * extras of an existing match.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

/** Creates PendingIntents for the app. */
public final class DaydreamIntentFactory {

    private final Context context;
    private final Intent homeIntent;

    private final Intent launcherIntent;

    private final Intent settingsIntent;
    private final Intent vrHomeIntent;

    public DaydreamIntentFactory(
            Context context, Intent homeIntent, Intent launcherIntent, Intent settingsIntent, Intent vrHomeIntent) {
        this.context = context;
        this.homeIntent = homeIntent;
        this.launcherIntent = launcherIntent;
        this.settingsIntent = settingsIntent;
        this.vrHomeIntent = vrHomeIntent;
    }

    /**
     * Creates a PendingIntent with no account name; true means createPendingIntent gives a
     * non-null result for this URI.
     */
    public final boolean canCreatePendingIntent(String uriString) {
        return createPendingIntent(uriString, null) != null;
    }


    /**
     * Returns null for a null string, an unknown daydream target, vr-home without its intent, or a
     * URI that resolves to no activity.
     */
    public final PendingIntent createPendingIntent(String uriString, String accountName) {
        if (uriString == null) {
            return null;
        }

        Uri uri = Uri.parse(uriString);
        Intent intent;
        if (TextUtils.equals(uri.getScheme(), "daydream")) {
            String schemeSpecificPart = uri.getSchemeSpecificPart();
            if (TextUtils.equals(schemeSpecificPart, "home")) {
                // Copying keeps the extra off the injected template intent.
                intent = new Intent(this.homeIntent);
                intent.putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", accountName);
                return PendingIntent.getActivity(context, Objects.hash("home", accountName), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (TextUtils.equals(schemeSpecificPart, "vr-home")) {
                // The vr-home intent is optional; without it this target gives null.
                if (vrHomeIntent == null) {
                    return null;
                }
                intent = new Intent(this.vrHomeIntent);
                intent.putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", accountName);
                return PendingIntent.getActivity(context, Objects.hash("vr-home", accountName), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (TextUtils.equals(schemeSpecificPart, "settings")) {
                Intent mainPageIntent = new Intent(homeIntent);
                // Builds a back stack of home, with CLEAR_TOP, then the launcher intent, then
                // settings on top, which is the activity shown.
                mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                Intent settingsActivityIntent = new Intent(settingsIntent);
                settingsActivityIntent.putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", accountName);
                return PendingIntent.getActivities(
                        context,
                        Objects.hash("settings", accountName),
                        new Intent[] {mainPageIntent, launcherIntent, settingsActivityIntent},
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            return null;
        }

        intent = new Intent(Intent.ACTION_VIEW, uri);
        // Flags 0 ask whether any installed activity handles the URI; if none does, no
        // PendingIntent is returned.
        if (intent.resolveActivityInfo(context.getPackageManager(), 0) == null) {
            return null;
        }
        // Unlike the daydream targets, the extra is added here only when the account name is
        // non-empty.
        if (!TextUtils.isEmpty(accountName)) {
            intent.putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", accountName);
        }

        // The request code hashes the full URI string, so two different links for one account get
        // different codes.
        return PendingIntent.getActivity(context, Objects.hash(uriString, accountName), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
