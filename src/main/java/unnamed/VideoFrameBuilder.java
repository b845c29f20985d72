/*
 * Builder for VideoFrame messages, started from the shared default instance and returned by
 * VideoFrame's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoFrameBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VideoFrameBuilder() {
        super(VideoFrame.DEFAULT_INSTANCE);
    }
}
