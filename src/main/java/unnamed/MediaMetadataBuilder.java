package unnamed;

public final class MediaMetadataBuilder
        extends eli
        implements ena {
    /**
     * Package-private; MediaMetadata.dynamicMethod creates it when asked for method ordinal 4.
     */
    MediaMetadataBuilder() {
        super(MediaMetadata.DEFAULT_INSTANCE);
    }
}
