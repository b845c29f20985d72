/*
 * Builder for MediaFrame messages, started from the shared default instance and returned by
 * MediaFrame's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaFrameBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    MediaFrameBuilder() {
        super(MediaFrame.DEFAULT_INSTANCE);
    }
}
