package unnamed;

import android.accounts.Account;

/**
 * Asynchronously fetches and returns a user's reauth status.
 */
public interface ReauthManager {
    /**
     * Named after ReauthStatus, which logs with it.
     */
    public static final String TAG = ReauthStatus.class.getSimpleName();
    void startReauth(Account account, ReauthCallback callback);
    void cancelReauth();
    void dispose();
}
