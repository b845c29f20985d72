/*
 * Builder for VrVideoInfo messages, started from the shared default instance and returned by
 * VrVideoInfo's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrVideoInfoBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrVideoInfoBuilder() {
        super(VrVideoInfo.DEFAULT_INSTANCE);
    }
}
