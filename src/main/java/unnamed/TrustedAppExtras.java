package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Helper class to attach a trusted app code to intents sent to trusted packages.
 */

public class TrustedAppExtras {
    private static final String tag = TrustedAppExtras.class.getSimpleName();

    private final Context context;

    private final PackageInfoHelper trustedAppStore;

    /**
     * Creates a new helper.
     *
     * @param context Application context.
     */
    public TrustedAppExtras(Context context) {
        this(context, new PackageInfoHelper(context));
    }

    public TrustedAppExtras(Context context, PackageInfoHelper trustedAppStore) {
        this.context = context;
        this.trustedAppStore = trustedAppStore;
    }

    /**
     * Attaches a trusted app code to the given intent if the destination package is trusted
     * according to {@link PackageInfoHelper#isTrustedPackage(String)}.
     *
     * @param destinationPackage Destination package to launch.
     * @param intent             Intent to set up.
     */
    public final void attachTrustedAppCode(String destinationPackage, Intent intent) {
        // An untrusted destination leaves the intent unchanged.
        boolean isTrustedPackage = trustedAppStore.isTrustedPackage(destinationPackage);
        if (isTrustedPackage) {
            // This PendingIntent is created by this app, so the receiver can read the sender's
            // package from getCreatorPackage. The empty intent and request code 0 make every call
            // share one PendingIntent, which is immutable so that the receiver cannot redirect it.
            intent.putExtra("trusted_application_code_extra",
                    PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /**
     * @param intent Intent to inspect.
     * @return Package name of the trusted app, or null if not found.
     */
    public static String getTrustedAppPackage(Intent intent) {
        PendingIntent pendingIntent;
        try {
            // A different Parcelable under this key throws ClassCastException, which is logged and
            // reported as null.
            pendingIntent =
                    (PendingIntent) intent.getParcelableExtra("trusted_application_code_extra");
        } catch (ClassCastException e) {
            Log.e(tag, "Exception while getting PendingIntent extra", e);
            return null;
        }
        // A missing extra gives null. Otherwise this is the package that created the
        // PendingIntent.
        String creatorPackage = pendingIntent == null ? null : pendingIntent.getCreatorPackage();
        return creatorPackage;
    }

}
