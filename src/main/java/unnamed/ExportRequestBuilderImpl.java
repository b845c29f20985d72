package unnamed;

public final class ExportRequestBuilderImpl
        extends eli
        implements ena {
    /**
     * Package-private; ExportRequest.dynamicMethod creates it when asked for method ordinal 4.
     */
    ExportRequestBuilderImpl() {
        super(ExportRequest.DEFAULT_INSTANCE);
    }
}
