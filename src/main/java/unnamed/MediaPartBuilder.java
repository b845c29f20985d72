package unnamed;

public final class MediaPartBuilder
        extends eli
        implements ena {
    /**
     * Package-private; MediaPart.dynamicMethod creates it when asked for method ordinal 4.
     */
    MediaPartBuilder() {
        super(MediaPart.DEFAULT_INSTANCE);
    }
}
