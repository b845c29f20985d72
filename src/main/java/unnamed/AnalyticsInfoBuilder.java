/*
 * Builds an AnalyticsInfo: each setter copies the message on first write, then stores one field
 * through AnalyticsInfo's static setters, which reject null and mark the field as set in
 * bitField0_ with bit 1, 2 or 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link AnalyticsInfo}; AnalyticsInfo.newBuilder() and its dynamicMethod create it. */
public final class AnalyticsInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    AnalyticsInfoBuilder() {
        super(AnalyticsInfo.defaultInstance);
    }

    public final AnalyticsInfoBuilder a(Target value) {
        copyOnWrite();
        AnalyticsInfo.setTarget((AnalyticsInfo) instance, value);
        return this;
    }

    public final AnalyticsInfoBuilder v(String value) {
        copyOnWrite();
        AnalyticsInfo.setPlatformInfo((AnalyticsInfo) instance, value);
        return this;
    }

    /**
     * The event builder is built here, so later changes to that builder do not reach this message.
     */
    public final AnalyticsInfoBuilder a(AnalyticsEventBuilder value) {
        copyOnWrite();
        AnalyticsInfo.setEvent((AnalyticsInfo) instance, (AnalyticsEvent) value.build());
        return this;
    }
}
