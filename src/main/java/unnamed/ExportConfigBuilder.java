/*
 * Builder for ExportConfig messages, started from the shared default instance and returned by
 * ExportConfig's dynamicMethod when a builder is requested.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExportConfigBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ExportConfigBuilder() {
        super(ExportConfig.DEFAULT_INSTANCE);
    }
}
