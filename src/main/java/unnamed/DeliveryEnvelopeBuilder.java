/*
 * Fills a DeliveryEnvelope through its static setters, copying the instance on write before each
 * change.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** Builder of {@link DeliveryEnvelope}; DeliveryEnvelope.newBuilder() and its dynamicMethod create it. */
public final class DeliveryEnvelopeBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    DeliveryEnvelopeBuilder() {
        super(DeliveryEnvelope.defaultInstance);
    }

    /**
     * A null value throws NullPointerException; this method sets bit 1 and a sets bit 2.
     */
    public final DeliveryEnvelopeBuilder b(TargetId value) {
        copyOnWrite();
        DeliveryEnvelope.setTargetId((DeliveryEnvelope) instance, value);
        return this;
    }

    public final DeliveryEnvelopeBuilder a(AnalyticsInfo value) {
        copyOnWrite();
        DeliveryEnvelope.setAnalyticsInfo((DeliveryEnvelope) instance, value);
        return this;
    }

    /**
     * Appends every element after any payloads added before, so two calls with lists of 2 and 3
     * elements give 5 payloads.
     */
    public final DeliveryEnvelopeBuilder e(List values) {
        copyOnWrite();
        DeliveryEnvelope.addAllPayloads((DeliveryEnvelope) instance, values);
        return this;
    }
}
