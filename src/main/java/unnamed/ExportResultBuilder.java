package unnamed;

public final class ExportResultBuilder
        extends eli
        implements ena {
    /**
     * Package-private; ExportResult.dynamicMethod creates it when asked for method ordinal 4.
     */
    ExportResultBuilder() {
        super(ExportResult.DEFAULT_INSTANCE);
    }
}
