package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the restrictions changed broadcast to a {@link RestrictionsWatcher} instance.
 */
final class RestrictionsReceiver extends BroadcastReceiver {
    private final RestrictionsWatcher listener;

    /**
     * The intent contents are ignored. Every broadcast delivered here leads to a full reload
     * through the watcher.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onRestrictionsChanged();
    }

    RestrictionsReceiver(RestrictionsWatcher listener) {
        this.listener = listener;
    }
}
