/*
 * Fills a DeliveryReceipt through its static setters, copying the instance on write before each
 * change. The setters set bits 1, 2, 4, 8 and 16 of bitField0_, in field order.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** Builder of {@link DeliveryReceipt}; DeliveryReceipt.newBuilder() and its dynamicMethod create it. */
public final class DeliveryReceiptBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    DeliveryReceiptBuilder() {
        super(DeliveryReceipt.defaultInstance);
    }

    public final DeliveryReceiptBuilder F(String value) {
        copyOnWrite();
        DeliveryReceipt.setClientId((DeliveryReceipt) instance, value);
        return this;
    }

    /**
     * Overloaded with the next b: a String sets the target id and a DeliveryChannel sets the
     * channel, so a bare null argument would not compile without a cast.
     */
    public final DeliveryReceiptBuilder b(String value) {
        copyOnWrite();
        DeliveryReceipt.setTargetId((DeliveryReceipt) instance, value);
        return this;
    }

    public final DeliveryReceiptBuilder b(DeliveryChannel value) {
        copyOnWrite();
        DeliveryReceipt.setChannel((DeliveryReceipt) instance, value);
        return this;
    }

    public final DeliveryReceiptBuilder a(RenderOption value) {
        copyOnWrite();
        DeliveryReceipt.setRenderOption((DeliveryReceipt) instance, value);
        return this;
    }

    /**
     * The only setter without a null check; any long is stored, including 0.
     */
    public final DeliveryReceiptBuilder k(long value) {
        copyOnWrite();
        DeliveryReceipt.setFrontendVersion((DeliveryReceipt) instance, value);
        return this;
    }

    /**
     * Appends after any earlier notifications rather than replacing them.
     */
    public final DeliveryReceiptBuilder h(List values) {
        copyOnWrite();
        DeliveryReceipt.addAllNotifications((DeliveryReceipt) instance, values);
        return this;
    }
}
