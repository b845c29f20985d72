package unnamed;

public final class VrSettingsBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrSettings.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrSettingsBuilder() {
        super(VrSettings.DEFAULT_INSTANCE);
    }
}
