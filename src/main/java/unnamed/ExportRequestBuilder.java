package unnamed;

/**
 * Package-private constructor; seeds from ExportRequestMessage's shared default instance, not
 * ExportRequest's.
 */
public final class ExportRequestBuilder
        extends eli
        implements ena {
    ExportRequestBuilder() {
        super(ExportRequestMessage.DEFAULT_INSTANCE);
    }
}
