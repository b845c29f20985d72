/*
 * A generic builder for lite messages that have no builder type of their own. All of its building
 * behaviour comes from GeneratedMessageLite.Builder, and it adds only the package-private
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    /**
     * Package-private; a message's dynamicMethod creates it for method ordinal 4 (NEW_BUILDER)
     * with its own default instance, for messages that have no builder class of their own.
     */
    LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
