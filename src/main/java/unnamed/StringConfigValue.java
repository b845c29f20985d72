/*
 * String flavour of a config value with no per-channel setters. It stores the value with putString
 * under the prefixed key and reads it back from preferences or the fetched response.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Container for a string gConfig value.
 */
public final class StringConfigValue extends ConfigValue {
    public StringConfigValue(GConfigManager manager, String key, String defaultValue) {
        super(manager, key, defaultValue);
    }

    @Override
    protected final void writeToPreferences(final SharedPreferences.Editor editor, final Object value) {
        final String stringValue = (String) value;
        editor.putString(GConfigManager.prefixKey(key), stringValue);
    }

    @Override
    protected final Object readFromPreferences(SharedPreferences sharedPreferences,
                                               final Object defaultValue) {
        final String stringDefault = (String) defaultValue;
        // A null default is allowed here, unlike the boolean and long versions, and comes back as
        // null when the key is missing from preferences.
        return sharedPreferences.getString(GConfigManager.prefixKey(key), stringDefault);
    }

    @Override
    protected final Object readFromResponse(ConfigResponse response, final Object defaultValue) {
        String stringDefault = (String) defaultValue;
        return response.getString(key, stringDefault, GConfigManager.CONFIG_NAMESPACE);
    }
}
