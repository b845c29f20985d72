/*
 * Builder for VideoMetadata messages, started from the shared default instance and returned by
 * VideoMetadata's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoMetadataBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VideoMetadataBuilder() {
        super(VideoMetadata.DEFAULT_INSTANCE);
    }
}
