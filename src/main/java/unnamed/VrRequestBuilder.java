/*
 * Builder for VrRequest messages, started from the shared default instance and returned by
 * VrRequest's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrRequestBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrRequestBuilder() {
        super(VrRequest.DEFAULT_INSTANCE);
    }
}
