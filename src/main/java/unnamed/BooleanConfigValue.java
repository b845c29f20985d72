/*
 * Boolean flavour of a config value. Its four setters record an entry for one build channel and
 * return the same object, so calls chain inside field initializers. Its three overrides move the
 * value between the prefixed preferences key, a fetched config response in the manager's namespace
 * and memory.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Container for a boolean gConfig value.
 */
public final class BooleanConfigValue extends ConfigValue {
    public BooleanConfigValue(GConfigManager manager, String key, Boolean defaultValue) {
        super(manager, key, defaultValue);
    }

    /**
     * Goes through setValueFor, so if the channel already holds a fixed entry, it is kept unless
     * the new entry is fixed too.
     */
    public final BooleanConfigValue setDevValue(final ConfigEntry dev) {
        setValueFor(BuildFlag.DEV, dev);
        return this;
    }

    public final BooleanConfigValue setFishfoodValue(final ConfigEntry fishfood) {
        setValueFor(BuildFlag.FISHFOOD, fishfood);
        return this;
    }

    public final BooleanConfigValue setDogfoodValue(final ConfigEntry dogfood) {
        setValueFor(BuildFlag.DOGFOOD, dogfood);
        return this;
    }

    public final BooleanConfigValue setProductionValue(final ConfigEntry prod) {
        setValueFor(BuildFlag.PRODUCTION, prod);
        return this;
    }

    @Override
    protected final void writeToPreferences(
        final SharedPreferences.Editor editor,
        final Object value) {
        final Boolean booleanValue = (Boolean) value;
        // Unboxes the value, so a null here throws NullPointerException.
        editor.putBoolean(GConfigManager.prefixKey(key), booleanValue);
    }

    @Override
    protected final Object readFromPreferences(
        SharedPreferences sharedPreferences,
        final Object defaultValue) {
        final Boolean booleanDefault = (Boolean) defaultValue;

        return sharedPreferences.getBoolean(GConfigManager.prefixKey(key), booleanDefault);
    }

    @Override
    protected final Object readFromResponse(ConfigResponse response, final Object defaultValue) {
        final Boolean booleanDefault = (Boolean) defaultValue;
        // booleanValue() on the default also throws NullPointerException for a null default,
        // before the response is consulted.
        return response.getBoolean(key, booleanDefault.booleanValue(), GConfigManager.CONFIG_NAMESPACE);
    }
}
