/*
 * Builder for ExportResponse messages, started from the shared default instance and returned by
 * ExportResponse's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExportResponseBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ExportResponseBuilder() {
        super(ExportResponse.DEFAULT_INSTANCE);
    }
}
