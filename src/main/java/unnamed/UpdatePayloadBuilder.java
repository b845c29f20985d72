/*
 * Builds an UpdatePayload from its two nested messages; the overloads of a choose the field by
 * argument type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link UpdatePayload}; UpdatePayload.newBuilder() and its dynamicMethod create it. */
public final class UpdatePayloadBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    UpdatePayloadBuilder() {
        super(UpdatePayload.defaultInstance);
    }

    /**
     * Sets identifiers and bit 1, while the UpdateOptionalInfo overload sets bit 2. A null
     * argument throws NullPointerException.
     */
    public final UpdatePayloadBuilder a(UpdateIdentifiers value) {
        copyOnWrite();
        UpdatePayload.setIdentifiers((UpdatePayload) instance, value);
        return this;
    }

    public final UpdatePayloadBuilder a(UpdateOptionalInfo value) {
        copyOnWrite();
        UpdatePayload.setOptionalInfo((UpdatePayload) instance, value);
        return this;
    }
}
