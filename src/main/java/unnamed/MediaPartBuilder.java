/*
 * Builder for MediaPart messages, started from the shared default instance and returned by
 * MediaPart's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPartBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    MediaPartBuilder() {
        super(MediaPart.DEFAULT_INSTANCE);
    }
}
