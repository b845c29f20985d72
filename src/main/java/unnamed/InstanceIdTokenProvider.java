/*
 * Returns a token for a sender and scope from the InstanceId store when the stored app version
 * matches and the last token time is recent; otherwise it requests a new token and caches it. It
 * has to run off the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;

public final class InstanceIdTokenProvider extends UnsupportedTokenProvider
{
    private final Context context;

    public InstanceIdTokenProvider(Context context)
    {
        this.context = context;
    }

    @Override
    public final String getToken(String senderId, String scope)
            throws IOException
    {
        InstanceId instanceId = InstanceId.getInstance(this.context);
        // Calls on the main thread are refused with an IOException carrying MAIN_THREAD; the
        // InstanceId instance has already been obtained at this point.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            throw new IOException("MAIN_THREAD");
        }
        boolean needsRefresh = true;
        String appVersion = InstanceId.store.get("appVersion");
        // A stored app version that differs from the current one forces a new request.
        if (appVersion != null && appVersion.equals(InstanceId.appVersion))
        {
            String lastToken = InstanceId.store.get("lastToken");
            if (lastToken != null)
            {
                // lastToken holds seconds, like the left side of the comparison: now 1,000,000 and
                // last 400,000 give 600,000, which is within 604,800, so the cache is used; last
                // 300,000 gives 700,000 and forces a request. A non-numeric value throws
                // NumberFormatException.
                Long lastTime = Long.parseLong(lastToken);
                // a cached token is reused for up to a week
                if (System.currentTimeMillis() / 1000L - lastTime <= 604800L)
                {
                    needsRefresh = false;
                }
            }
        }
        String token = null;
        if (!needsRefresh)
        {
            token = InstanceId.store.getToken(instanceId.subtype, senderId, scope);
        }
        // A cache miss, or a stale or missing stored time, leads to a fresh request.
        if (token == null)
        {
            Bundle bundle = new Bundle();
            // A request whose bundle has a ttl, or a jwt type, is not cached.
            boolean cacheable = bundle.getString("ttl") != null ? false : true;
            if ("jwt".equals(bundle.getString("type")))
            {
                cacheable = false;
            }
            token = instanceId.requestToken(senderId, scope, bundle);
            if (token != null && cacheable)
            {
                // Only a non-null, cacheable token is saved, under this instance's subtype, the
                // sender and the scope.
                InstanceId.store.saveToken(instanceId.subtype, senderId, scope, token, InstanceId.appVersion);
            }
        }
        return token;
    }
}
