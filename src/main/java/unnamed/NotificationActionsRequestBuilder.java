/*
 * Fills a NotificationActionsRequest one call at a time; each setter hands the builder's own
 * message to a static setter on the message class and returns the builder, so calls chain. A
 * second H or e replaces the earlier value, while every a appends one more action.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link NotificationActionsRequest}; NotificationActionsRequest.newBuilder() and its dynamicMethod create it. */
public final class NotificationActionsRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    NotificationActionsRequestBuilder() {
        super(NotificationActionsRequest.defaultInstance);
    }

    public final NotificationActionsRequestBuilder H(String value) {
        // Runs before every write, so a message already returned by build is not changed by this
        // call.
        copyOnWrite();
        NotificationActionsRequest.setClientId((NotificationActionsRequest) instance, value);
        return this;
    }

    public final NotificationActionsRequestBuilder a(ClientAction value) {
        copyOnWrite();
        NotificationActionsRequest.addActions((NotificationActionsRequest) instance, value);
        return this;
    }

    public final NotificationActionsRequestBuilder e(Target value) {
        copyOnWrite();
        NotificationActionsRequest.setTarget((NotificationActionsRequest) instance, value);
        return this;
    }
}
