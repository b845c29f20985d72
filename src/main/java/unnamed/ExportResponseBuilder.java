package unnamed;

public final class ExportResponseBuilder
        extends eli
        implements ena {
    /**
     * Package-private; ExportResponse.dynamicMethod creates it when asked for method ordinal 4.
     */
    ExportResponseBuilder() {
        super(ExportResponse.DEFAULT_INSTANCE);
    }
}
