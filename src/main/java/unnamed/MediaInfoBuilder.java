/*
 * Builder for MediaInfo messages, started from the shared default instance and returned by
 * MediaInfo's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaInfoBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    MediaInfoBuilder() {
        super(MediaInfo.DEFAULT_INSTANCE);
    }
}
