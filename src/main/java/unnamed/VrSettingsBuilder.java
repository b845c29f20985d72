/*
 * Builder for VrSettings messages, started from the shared default instance and returned by
 * VrSettings's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VrSettingsBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    VrSettingsBuilder() {
        super(VrSettings.DEFAULT_INSTANCE);
    }
}
