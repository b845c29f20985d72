/*
 * Reads the custom DaydreamHomeNotificationPayload from a thread's extension and answers questions
 * about it and about the device's notification state. getCookie and getUserId parse the payload
 * again on each call; getAccountName maps the payload's user ID to a device account name through
 * accountNameCache, which it refills by listing the Google accounts on the device;
 * getChannelImportance reports the importance NotificationHandler uses both for logging and for
 * its system-level check.
 */
package unnamed;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.Any;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Helper methods for notifications. */
public class NotificationHelper {

    public final Map accountNameCache = new HashMap<>();
    private final Context context;
    private NotificationManager notificationManager;
    public NotificationManagerCompat notificationManagerCompat;
    private static final String TAG = NotificationHelper.class.getSimpleName();



    NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManagerCompat = NotificationManagerCompat.from(context);
    }

    /** Extracts the cookie from the custom notification payload. */
    public static byte[] getCookie(ThreadModel shouldShow) {
        DaydreamHomeNotificationPayload payload = parsePayload(shouldShow);
        if (payload == null) {
            Log.e(TAG, "Could not extract the custom notification payload.");
            return null;
        }

        // A payload without field 2 parses to EMPTY_BYTES, so it lands here and yields null rather
        // than an empty array.
        if (payload.cookie == null || payload.cookie.length == 0) {
            Log.e(TAG, "Server logs cookie was either null or empty.");
            return null;
        }

        return payload.cookie;
    }

    /** Extracts the user's obfuscated Gaia ID from the custom notification payload. */
    public static String getUserId(ThreadModel shouldShow) {
        DaydreamHomeNotificationPayload payload = parsePayload(shouldShow);
        if (payload == null) {
            return null;
        }
        return payload.accountId;
    }

    /** Finds the account in this device that corresponds to this notification. */
    public final String getAccountName(ThreadModel threadModel) {
        String accountId = getUserId(threadModel);
        // An absent field 1 parses to "", which isEmpty rejects along with the null returned when
        // parsing fails.
        if (TextUtils.isEmpty(accountId)) {
            Log.e(TAG, "Invalid user in the custom notification payload.");
            return null;
        }

        // Return the cached account name if it's there.
        String accountName = (String) accountNameCache.get(accountId);
        if (accountName != null) {
            return accountName;
        }

        // A miss rebuilds the whole cache, dropping names of accounts no longer listed.
        accountNameCache.clear();
        Account account[];
        try {
            account = GoogleAccounts.getAccounts(context, "com.google");
        } catch (RemoteException | AccountsRecoverableException | AccountsAuthException e) {
            Log.e(TAG, "Failed to list the signed in Google accounts on the device.", e);
            // The cache was just cleared, so this returns null.
            return (String) accountNameCache.get(accountId);
        }

        if (account == null) {
            Log.e(TAG, "Received a null list of Google accounts.");
        } else {
            // One failing lookup ends the loop but keeps the accounts mapped before it: with
            // accounts A, B and C and a failure on B, only A is cached and a payload for C
            // resolves to null.
            try {
                for (Account googleAccount : account) {
                    accountNameCache.put(GoogleAccounts.getAccountId(context, googleAccount.name), googleAccount.name);
                }
            } catch (AccountIdException | IOException e) {
                Log.e(TAG, "Failed to get the account ID for a signed in Google account.", e);
            }
        }

        return (String) accountNameCache.get(accountId);
    }

    /** Parses the custom notification payload. */
    private static DaydreamHomeNotificationPayload parsePayload(ThreadModel shouldShow) {
        Any payload = shouldShow.getExtension();
        if (payload == null) {
            Log.e(TAG, "ChimeThread had no custom payload.");
            return null;
        }

        DaydreamHomeNotificationPayload payload1;
        try {
            // The Any's inner bytes are parsed into a fresh message; a malformed body logs and
            // yields null, the same result as a missing extension.
            payload1 =
                    (DaydreamHomeNotificationPayload)
                            MessageNano.mergeFrom(new DaydreamHomeNotificationPayload(),
                                    payload.getValue().toByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "Failed to convert payload to DaydreamHomeNotificationPayload.", e);
            return null;
        }
        return payload1;
    }

    /** Gets a unique key for the notification. */
    public static String buildNotificationKey(ChimeAccount callingAccount, String threadId) {
        String userId =
                callingAccount == null
                        ? "Anonymous"
                        : callingAccount.getObfuscatedGaiaId();

        int capacity = 2 + String.valueOf(userId).length() + String.valueOf(threadId).length();
        return new StringBuilder(capacity).append(userId).append("::").append(threadId).toString();
    }


    /** Gets the notification channel importance. */
    final int getChannelImportance() {
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            // Disabled notifications have no importance.
            return NotificationManager.IMPORTANCE_NONE;
        }
        // Before Android O there are no channels, so the compat importance is used; from O on,
        // importance comes from this app's channel, looked up by an ID read from resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return notificationManagerCompat.getImportance();
        }

        String channelId = context.getString(2131886227);
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        return channel.getImportance();
    }

}
