/*
 * Long flavour of a config value. Only the production entry has a setter, and the overrides move
 * the value between the prefixed preferences key and the fetched response.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Container for a long gConfig value.
 */
public final class LongConfigValue extends ConfigValue {
    public LongConfigValue(GConfigManager manager, String key, Long defaultValue) {
        super(manager, key, defaultValue);
    }

    /**
     * A fixed entry here keeps every later non-fixed update off the production channel.
     */
    public final LongConfigValue setProductionValue(final ConfigEntry prod) {
        setValueFor(BuildFlag.PRODUCTION, prod);
        return this;
    }

    @Override
    protected final void writeToPreferences(
        final SharedPreferences.Editor editor,
        final Object value) {
        final Long longValue = (Long) value;
        // Unboxing here, and longValue() on the default in readFromResponse, throw
        // NullPointerException for a null.
        editor.putLong(GConfigManager.prefixKey(key), longValue);
    }

    @Override
    protected final Object readFromPreferences(
        SharedPreferences sharedPreferences,
        final Object defaultValue) {
        final Long longDefault = (Long) defaultValue;

        return sharedPreferences.getLong(GConfigManager.prefixKey(key), longDefault);
    }

    @Override
    protected final Object readFromResponse(ConfigResponse response, final Object defaultValue) {
        final Long longDefault = (Long) defaultValue;
        return response.getLong(key, longDefault.longValue(), GConfigManager.CONFIG_NAMESPACE);
    }
}
