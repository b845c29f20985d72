/*
 * Builder for VideoSettings messages, started from the shared default instance and returned by
 * VideoSettings's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoSettingsBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VideoSettingsBuilder() {
        super(VideoSettings.DEFAULT_INSTANCE);
    }
}
