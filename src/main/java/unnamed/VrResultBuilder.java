package unnamed;

public final class VrResultBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrResult.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrResultBuilder() {
        super(VrResult.DEFAULT_INSTANCE);
    }
}
