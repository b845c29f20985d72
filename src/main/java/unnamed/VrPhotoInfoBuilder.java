/*
 * Builder for VrPhotoInfo messages, started from the shared default instance and returned by
 * VrPhotoInfo's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrPhotoInfoBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrPhotoInfoBuilder() {
        super(VrPhotoInfo.DEFAULT_INSTANCE);
    }
}
