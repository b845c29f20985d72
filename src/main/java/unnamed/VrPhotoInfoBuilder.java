package unnamed;

public final class VrPhotoInfoBuilder
        extends eli
        implements ena {
    /**
     * Package-private; VrPhotoInfo.dynamicMethod creates it when asked for method ordinal 4.
     */
    VrPhotoInfoBuilder() {
        super(VrPhotoInfo.DEFAULT_INSTANCE);
    }
}
