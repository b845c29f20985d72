package unnamed;

/**
 * An entry within the gConfig. A fixed entry can only be replaced by another fixed entry.
 */
final class ConfigEntry {
    private boolean fixed;

    public ConfigEntry(Object value, boolean fixed) {
        this.value = value;
        this.fixed = fixed;
    }

    /**
     * Fixed is sticky: a non-fixed update to a fixed entry is ignored, while a fixed update always
     * applies.
     */
    public final void update(ConfigEntry newEntry) {
        if (fixed && !newEntry.fixed) {
            return;
        }

        fixed = newEntry.fixed;
        value = newEntry.value;
    }

    public Object value;
}
