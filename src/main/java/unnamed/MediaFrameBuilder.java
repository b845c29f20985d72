package unnamed;

public final class MediaFrameBuilder
        extends eli
        implements ena {
    /**
     * Package-private; MediaFrame.dynamicMethod creates it when asked for method ordinal 4.
     */
    MediaFrameBuilder() {
        super(MediaFrame.DEFAULT_INSTANCE);
    }
}
