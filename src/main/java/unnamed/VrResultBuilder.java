/*
 * Builder for VrResult messages, started from the shared default instance and returned by
 * VrResult's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrResultBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrResultBuilder() {
        super(VrResult.DEFAULT_INSTANCE);
    }
}
