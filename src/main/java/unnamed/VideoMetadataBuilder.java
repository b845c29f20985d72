package unnamed;

public final class VideoMetadataBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VideoMetadata.dynamicMethod creates it when asked for method ordinal 4.
     */
    VideoMetadataBuilder() {
        super(VideoMetadata.DEFAULT_INSTANCE);
    }
}
