package unnamed;

public final class VrRequestBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrRequest.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrRequestBuilder() {
        super(VrRequest.DEFAULT_INSTANCE);
    }
}
