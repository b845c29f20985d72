/*
 * Builds Target messages by copy-on-write: each setter first calls copyOnWrite so the message
 * being edited is not shared with the default instance or an earlier build, then hands the value
 * to Target's static setter and returns this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link Target}; Target.newBuilder() and its dynamicMethod create it. */
public final class TargetBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    TargetBuilder() {
        super(Target.defaultInstance);
    }

    public final TargetBuilder setRegistrationId(String value) {
        copyOnWrite();
        Target.setRegistrationId((Target) instance, value);
        return this;
    }

    public final TargetBuilder setDeviceName(String value) {
        copyOnWrite();
        Target.setDeviceName((Target) instance, value);
        return this;
    }
}
