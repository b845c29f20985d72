/*
 * Sends the user to an app's store page or launches content directly. launchPlayStore builds a
 * market details intent with overlay extras when the helper reports the store up to date.
 * Otherwise it opens the packageName argument as a URI with ACTION_VIEW. openPlayUrl and
 * launchDaydreamOrPlayUrl use the same ACTION_VIEW fallback; the latter tries the launcher first
 * and falls back only when the launcher returns false. When the fallback string is empty, each
 * path logs a warning naming playUrl and opens nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

public class PlayStoreLauncher
{
    private static final String TAG = PlayStoreLauncher.class.getSimpleName();

    private final PackageInfoHelper featureFlags;
    private final VrLauncher intentResolver;

    public PlayStoreLauncher(PackageInfoHelper featureFlags, VrLauncher intentResolver) {
        this.featureFlags = featureFlags;
        this.intentResolver = intentResolver;
    }

    public final boolean launchPlayStore(Activity activity, @Nullable String playUrl,
            @Nullable String packageName, @Nullable String referrer)
    {
        if (featureFlags.isPlayStoreUpToDate())
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String callerId = activity.getPackageName();
            Uri.Builder uriBuilder = new Uri.Builder().scheme("market").authority("details");

            // The id parameter is skipped for a null playUrl, but referrer and utm_source are
            // always appended.
            if (playUrl != null)
                uriBuilder.appendQueryParameter("id", playUrl);

            uriBuilder.appendQueryParameter("referrer", callerId);
            uriBuilder.appendQueryParameter("utm_source", referrer);
            intent.setData(uriBuilder.build());
            intent.putExtra("overlay", true);
            intent.putExtra("callerId", activity.getPackageName());

            // The caller sees the outcome in onActivityResult under request code 12345.
            activity.startActivityForResult(intent, 12345);
        }
        else
        {
            // On this path packageName is parsed as the URI; if it is null or empty nothing opens
            // and false tells the caller.
            if (TextUtils.isEmpty(packageName))
            {
                String packageNameStr = String.valueOf(playUrl);
                Log.w(TAG, packageNameStr.length() != 0 ? "PlayUrl unset/empty for ".concat(packageNameStr) : new String("PlayUrl unset/empty for "));

                return false;
            }

            else
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(packageName));
                activity.startActivity(intent);
            }
        }

        return true;
    }

    /**
     * Skips the store version check and reports no outcome; an empty packageName only logs.
     */
    public static void openPlayUrl(Activity activity, @Nullable String playUrl,
            @Nullable String packageName)
    {
        if (!TextUtils.isEmpty(packageName))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(packageName));
            activity.startActivity(intent);
        }
        else
        {
            String valueOf = String.valueOf(playUrl);
            Log.w(TAG, valueOf.length() != 0 ? "PlayUrl unset/empty for ".concat(valueOf) : new String("PlayUrl unset/empty for "));
        }
    }

    public final void launchDaydream(Activity activity, @Nullable String playUrl,
            @Nullable String packageName, @Nullable String entityId)
    {
        launchDaydreamOrPlayUrl(activity, playUrl, null, packageName, entityId);
    }

    public final void launchDaydreamOrPlayUrl(Activity activity, @Nullable String playUrl, @Nullable String appUri,
            @Nullable String packageName, @Nullable String entityId)
    {
        // A null playUrl skips both the launcher and the fallback, so nothing happens and nothing
        // is logged.
        if ((playUrl != null) && (!intentResolver.launch(playUrl, appUri, entityId)))
        {
            String playUrlStr = String.valueOf(playUrl);
            if (playUrlStr.length() != 0)
                "Can't find Daydream intent, falling back to the Play Store: ".concat(playUrlStr);
            else
                new String("Can't find Daydream intent, falling back to the Play Store: ");

            if (!TextUtils.isEmpty(packageName))
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(packageName));
                activity.startActivity(intent);

                return;
            }


            String playUrlValue = String.valueOf(playUrl);
            Log.w(TAG, playUrlValue.length() != 0 ? "PlayUrl unset/empty for ".concat(playUrlValue) : new String("PlayUrl unset/empty for "));
        }
    }
}
