package unnamed;

public final class VideoFrameBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VideoFrame.dynamicMethod creates it when asked for method ordinal 4.
     */
    VideoFrameBuilder() {
        super(VideoFrame.DEFAULT_INSTANCE);
    }
}
