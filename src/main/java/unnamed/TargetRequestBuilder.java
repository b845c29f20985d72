/*
 * Edits a TargetRequest by copy-on-write and passes each field to TargetRequest's static setters,
 * returning this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link TargetRequest}; TargetRequest.newBuilder() and its dynamicMethod create it. */
public final class TargetRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    TargetRequestBuilder() {
        super(TargetRequest.defaultInstance);
    }

    public final TargetRequestBuilder J(String value) {
        copyOnWrite();
        // Sets sdkVersion_ and bit 1 of bitField0_; a null value throws NullPointerException.
        TargetRequest.setSdkVersion((TargetRequest) instance, value);
        return this;
    }

    public final TargetRequestBuilder c(TargetId value) {
        copyOnWrite();
        // Sets targetId_ and bit 2 of bitField0_; a null value throws NullPointerException.
        TargetRequest.setTargetId((TargetRequest) instance, value);
        return this;
    }
}
