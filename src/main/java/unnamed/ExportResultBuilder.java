/*
 * Builder for ExportResult messages, started from the shared default instance and returned by
 * ExportResult's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExportResultBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ExportResultBuilder() {
        super(ExportResult.DEFAULT_INSTANCE);
    }
}
