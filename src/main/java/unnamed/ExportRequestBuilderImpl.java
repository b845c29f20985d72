/*
 * Builder for ExportRequest messages, started from the shared default instance and returned by
 * ExportRequest's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExportRequestBuilderImpl
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ExportRequestBuilderImpl() {
        super(ExportRequest.DEFAULT_INSTANCE);
    }
}
