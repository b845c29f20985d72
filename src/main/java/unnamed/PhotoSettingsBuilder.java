/*
 * Builder for PhotoSettings messages, started from the shared default instance and returned by
 * PhotoSettings's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhotoSettingsBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    PhotoSettingsBuilder() {
        super(PhotoSettings.DEFAULT_INSTANCE);
    }
}
