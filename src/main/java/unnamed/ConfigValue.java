package unnamed;

import android.content.SharedPreferences;

import java.util.EnumMap;

/** A gConfig value that keeps one entry per build channel and reports the device's one. */
public abstract class ConfigValue {
    public final String key;
    private EnumMap<BuildFlag, ConfigEntry> entriesByChannel;
    private final GConfigManager manager;

    public ConfigValue(GConfigManager manager, String key, Object defaultValue) {
        this.manager = manager;
        this.key = key;

        entriesByChannel = new EnumMap<>(BuildFlag.class);

        // Each channel gets its own entry, so updating one channel never changes another.
        for (BuildFlag channel : BuildFlag.values()) {
            entriesByChannel.put(channel, GConfigManager.createEntry(defaultValue));
        }
    }

    /**
     * Wraps the value in a non-fixed entry, so channels with fixed entries keep their value.
     */
    public final void setAllValues(Object value) {
        ConfigEntry entry = GConfigManager.createEntry(value);
        for (ConfigEntry targetEntry : entriesByChannel.values()) {
            targetEntry.update(entry);
        }
    }

    /** Returns the value based on the channel of the calling device. */
    public final Object getValue() {
        // The manager's deviceState must already be set. During GConfigManager field
        // initialization it is still null, and this call would throw.
        return entriesByChannel.get(manager.deviceState.channel).value;
    }

    /**
     * The new entry is ignored if it is non-fixed and the channel's entry is fixed.
     */
    protected final void setValueFor(BuildFlag channel, ConfigEntry entry) {
        entriesByChannel.get(channel).update(entry);
    }

    /* Write this value into the SharedPreferences */
    protected abstract void writeToPreferences(final SharedPreferences.Editor editor, final Object value);

    /* Read from SharedPreferences, using the provided value as the default */
    protected abstract Object readFromPreferences(SharedPreferences prefs, final Object value);

    /* Read the value from the server response using the provided value as default */
    protected abstract Object readFromResponse(final ConfigResponse response, final Object value);
}
