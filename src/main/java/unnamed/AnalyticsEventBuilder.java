/*
 * Builds an AnalyticsEvent: the builder starts from the shared default instance, and each setter
 * calls copyOnWrite before touching it, so the default is never changed; the value is then stored
 * through AnalyticsEvent's static setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link AnalyticsEvent}; AnalyticsEvent.newBuilder() and its dynamicMethod create it. */
public final class AnalyticsEventBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    AnalyticsEventBuilder() {
        super(AnalyticsEvent.defaultInstance);
    }

    public final AnalyticsEventBuilder a(AnalyticsEventType value) {
        copyOnWrite();
        AnalyticsEvent.setType((AnalyticsEvent) instance, value);
        return this;
    }

    public final AnalyticsEventBuilder u(String value) {
        copyOnWrite();
        AnalyticsEvent.setCustomAction((AnalyticsEvent) instance, value);
        return this;
    }
}
