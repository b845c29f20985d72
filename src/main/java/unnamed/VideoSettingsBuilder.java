package unnamed;

public final class VideoSettingsBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VideoSettings.dynamicMethod creates it when asked for method ordinal 4.
     */
    VideoSettingsBuilder() {
        super(VideoSettings.DEFAULT_INSTANCE);
    }
}
