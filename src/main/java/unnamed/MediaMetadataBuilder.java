/*
 * Builder for MediaMetadata messages, started from the shared default instance and returned by
 * MediaMetadata's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaMetadataBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    MediaMetadataBuilder() {
        super(MediaMetadata.DEFAULT_INSTANCE);
    }
}
