/*
 * Builds the offline notice shown when the app collection cannot be loaded, and picks its body
 * text by whether a network is connected or connecting. Each createReadyView call takes a new
 * notice from the provider, sets that text and activates it for rendering. Callers attach the
 * notice and add a retry listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.VisibleForTesting;

import javax.inject.Provider;

@VisibleForTesting(otherwise = 3)
public final class NetworkStatusChecker {
    private final Resources resources;
    private final ConnectivityManager connectivityManager;
    private final Provider viewProvider;

    static {
        NetworkStatusChecker.class.getSimpleName();
    }

    NetworkStatusChecker(Context context, ConnectivityManager connectivityManager, Provider viewProvider) {
        this.resources = context.getResources();
        this.connectivityManager = connectivityManager;
        this.viewProvider = viewProvider;
    }

    final OfflineNotice createReadyView() {
        OfflineNotice offlineNotice = (OfflineNotice) this.viewProvider.get();
        String string = isNetworkAvailable() ? this.resources.getString(2131886380) : this.resources.getString(2131886396);
        offlineNotice.bodyEntity.setText(string);
        offlineNotice.rootEntity.dispatchEvent(offlineNotice.context.createEvent("lull::ActivateAllReadyToRenderEvent"));
        return offlineNotice;
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, which counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
