/*
 * Each setter calls copyOnWrite before it changes anything, so messages already built from this
 * builder keep their contents. The changes themselves go through UpstreamMessage's static mutators
 * on the builder's instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link UpstreamMessage}; UpstreamMessage.newBuilder() and its dynamicMethod create it. */
public final class MessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    MessageBuilder() {
        super(UpstreamMessage.defaultInstance);
    }

    public final MessageBuilder setClientId(String value) {
        copyOnWrite();
        UpstreamMessage.setClientId((UpstreamMessage) instance, value);
        return this;
    }

    public final MessageBuilder addMessage(DeliveryBatch value) {
        copyOnWrite();
        UpstreamMessage.addBatches((UpstreamMessage) instance, value);
        return this;
    }

    /**
     * The index counts batches in the order addMessage added them. Later batches shift down by
     * one.
     */
    public final MessageBuilder removeItem(int index) {
        copyOnWrite();
        UpstreamMessage.removeBatches((UpstreamMessage) instance, index);
        return this;
    }

    /** Returns the number of batches added; TaskPayloadBuilder rolls a message back to it. */
    public final int getSerializedSize() {
        return ((UpstreamMessage) instance).batches_.size();
    }
}
