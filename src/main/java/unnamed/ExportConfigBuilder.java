package unnamed;

public final class ExportConfigBuilder
        extends eli
        implements ena {
    /**
     * Package-private; ExportConfig.dynamicMethod creates it when asked for method ordinal 4.
     */
    ExportConfigBuilder() {
        super(ExportConfig.DEFAULT_INSTANCE);
    }
}
