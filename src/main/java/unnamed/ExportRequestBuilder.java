/*
 * Lite message builder whose constructor starts it from ExportRequestMessage's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExportRequestBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ExportRequestBuilder() {
        super(ExportRequestMessage.DEFAULT_INSTANCE);
    }
}
