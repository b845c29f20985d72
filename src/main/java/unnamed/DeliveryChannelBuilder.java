/*
 * Sets the two DeliveryChannel fields, running copyOnWrite first so an already built channel keeps
 * its values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link DeliveryChannel}; DeliveryChannel.newBuilder() and its dynamicMethod create it. */
public final class DeliveryChannelBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    DeliveryChannelBuilder() {
        super(DeliveryChannel.defaultInstance);
    }

    /**
     * A null value throws NullPointerException; this setter sets bit 1 and setPackageName sets bit
     * 2.
     */
    public final DeliveryChannelBuilder setSdkVersion(String value) {
        copyOnWrite();
        DeliveryChannel.setSdkVersion((DeliveryChannel) instance, value);
        return this;
    }

    public final DeliveryChannelBuilder setPackageName(String value) {
        copyOnWrite();
        DeliveryChannel.setPackageName((DeliveryChannel) instance, value);
        return this;
    }
}
