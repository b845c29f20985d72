/*
 * Builder for VrResponse messages, started from the shared default instance and returned by
 * VrResponse's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrResponseBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrResponseBuilder() {
        super(VrResponse.DEFAULT_INSTANCE);
    }
}
