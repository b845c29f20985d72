/*
 * Applies a fetched config. On success, each collected value found in the response is pushed to
 * every non-fixed channel and written into cleared preferences, and then suggestions are rebuilt.
 * On failure it only logs, at warning level for one status code. The client is then disconnected.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * {@link ConsentResponseHandler} for GConfig fetch.
 */
final class ConfigFetchCallback implements ConsentResponseHandler {
    private final GConfigManager manager;

    ConfigFetchCallback(final GConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Result result) {
        final ConfigResponse response = (ConfigResponse) result;

        // A dev device with the debug switch set drops the response here, before any reading,
        // writing or disconnecting.
        if (manager.deviceState.isDev() && DebugFlags.ignoreServerConfig) {
            return;
        }

        if (response.getStatus().isSuccess()) {
            // Put all the new primitives in to a SharedPreferences
            final SharedPreferences.Editor editor =
                manager.sharedPreferences.edit().clear();

            for (final ConfigValue value : manager.configValues) {
                if (!response.contains(value.key, GConfigManager.CONFIG_NAMESPACE)) {
                    continue;
                }

                final Object config = value.readFromResponse(response, value.getValue());

                value.setAllValues(config);
                value.writeToPreferences(editor, config);
            }

            if (!editor.commit()) {
                Log.w(GConfigManager.LOG_TAG, "Failed to save gConfig values to SharedPreferences.");
            }

            manager.buildSuggestions();
        } else {
            if (response.getStatus().getStatusCode() == 6504) {
                Log.w(GConfigManager.LOG_TAG,
                    "Error fetching from server. Using potentially stale cached config.");
            } else {
                Log.e(GConfigManager.LOG_TAG,
                    "Error fetching config: " + response.getStatus());
            }
        }
        manager.configClient.disconnect();
    }
}
