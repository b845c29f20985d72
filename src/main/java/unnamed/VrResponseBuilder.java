package unnamed;

public final class VrResponseBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrResponse.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrResponseBuilder() {
        super(VrResponse.DEFAULT_INSTANCE);
    }
}
