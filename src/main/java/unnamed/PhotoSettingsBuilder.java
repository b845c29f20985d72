package unnamed;

public final class PhotoSettingsBuilder
        extends eli
        implements ena {
    /**
     * Package-private; PhotoSettings.dynamicMethod creates it when asked for method ordinal 4.
     */
    PhotoSettingsBuilder() {
        super(PhotoSettings.DEFAULT_INSTANCE);
    }
}
