/*
 * Fills a DeliveryBatch through the message's static setters. Each call runs copyOnWrite first, so
 * a batch already built is never changed afterwards.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link DeliveryBatch}; DeliveryBatch.newBuilder() and its dynamicMethod create it. */
public final class DeliveryBatchBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    DeliveryBatchBuilder() {
        super(DeliveryBatch.defaultInstance);
    }

    /**
     * A null value throws NullPointerException from DeliveryBatch.setClientId; any other value
     * sets bit 1 of bitField0_.
     */
    public final DeliveryBatchBuilder B(String value) {
        copyOnWrite();
        DeliveryBatch.setClientId((DeliveryBatch) instance, value);
        return this;
    }

    public final DeliveryBatchBuilder a(BatchUpdateOption value) {
        copyOnWrite();
        DeliveryBatch.setOption((DeliveryBatch) instance, value);
        return this;
    }

    /**
     * The envelope builder is built here, so later edits to it never reach this batch. Envelopes
     * are appended in call order.
     */
    public final DeliveryBatchBuilder b(DeliveryEnvelopeBuilder value) {
        copyOnWrite();
        DeliveryBatch.addEnvelopes((DeliveryBatch) instance, (DeliveryEnvelope) value.build());
        return this;
    }

    /** Returns the number of envelopes added. */
    public final int getItemsCount() {
        return ((DeliveryBatch) instance).envelopes_.size();
    }
}
