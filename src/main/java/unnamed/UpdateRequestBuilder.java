/*
 * Chains the three UpdateRequest setters, each after copyOnWrite so a message already built stays
 * unchanged. A null argument throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link UpdateRequest}; UpdateRequest.newBuilder() and its dynamicMethod create it. */
public final class UpdateRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    UpdateRequestBuilder() {
        super(UpdateRequest.defaultInstance);
    }

    /**
     * The client id sets bit 1, the target (d) sets bit 2 and the payload (a) sets bit 4. A
     * repeated call replaces the earlier value.
     */
    public final UpdateRequestBuilder G(String value) {
        copyOnWrite();
        UpdateRequest.setClientId((UpdateRequest) instance, value);
        return this;
    }

    public final UpdateRequestBuilder d(Target value) {
        copyOnWrite();
        UpdateRequest.setTarget((UpdateRequest) instance, value);
        return this;
    }

    public final UpdateRequestBuilder a(UpdatePayload value) {
        copyOnWrite();
        UpdateRequest.setPayload((UpdateRequest) instance, value);
        return this;
    }
}
