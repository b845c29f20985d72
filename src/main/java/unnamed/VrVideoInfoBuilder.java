package unnamed;

public final class VrVideoInfoBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrVideoInfo.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrVideoInfoBuilder() {
        super(VrVideoInfo.DEFAULT_INSTANCE);
    }
}
