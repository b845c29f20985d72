package unnamed;

public final class MediaInfoBuilder
        extends eli
        implements ena {
    /**
     * Package-private; MediaInfo.dynamicMethod creates it when asked for method ordinal 4.
     */
    MediaInfoBuilder() {
        super(MediaInfo.DEFAULT_INSTANCE);
    }
}
