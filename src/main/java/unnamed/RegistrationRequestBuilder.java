/*
 * Mutable builder for RegistrationRequest. Each setter first calls copyOnWrite, so a message
 * already returned by build is not changed, then writes through the message's static setter, which
 * stores the value and sets that field's presence bit.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link RegistrationRequest}; RegistrationRequest.newBuilder() and its dynamicMethod create it. */
public final class RegistrationRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    RegistrationRequestBuilder() {
        super(RegistrationRequest.defaultInstance);
    }

    public final RegistrationRequestBuilder setClientId(String value) {
        copyOnWrite();
        // A null value throws NullPointerException here and leaves the fields unchanged.
        RegistrationRequest.setClientId((RegistrationRequest) instance, value);
        return this;
    }

    public final RegistrationRequestBuilder setTarget(Target value) {
        copyOnWrite();
        RegistrationRequest.setTarget((RegistrationRequest) instance, value);
        return this;
    }

    public final RegistrationRequestBuilder setChannel(DeliveryChannel value) {
        copyOnWrite();
        RegistrationRequest.setChannel((RegistrationRequest) instance, value);
        return this;
    }
}
