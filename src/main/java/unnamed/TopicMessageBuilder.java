/*
 * Fills in a TopicMessage through chained calls. Each call runs copyOnWrite before the static
 * setter, so messages already built stay unchanged.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** Builder of {@link TopicMessage}; TopicMessage.newBuilder() and its dynamicMethod create it. */
public final class TopicMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    TopicMessageBuilder() {
        super(TopicMessage.defaultInstance);
    }

    /**
     * A null value throws NullPointerException; any other value replaces the client id and sets
     * bit 1 of bitField0_.
     */
    public final TopicMessageBuilder C(String value) {
        copyOnWrite();
        TopicMessage.setClientId((TopicMessage) instance, value);
        return this;
    }

    /**
     * Appends to the existing subscriptions, so two calls keep both lists.
     */
    public final TopicMessageBuilder f(List values) {
        copyOnWrite();
        TopicMessage.addAllSubscriptions((TopicMessage) instance, values);
        return this;
    }

    public final TopicMessageBuilder b(Target value) {
        copyOnWrite();
        TopicMessage.setTarget((TopicMessage) instance, value);
        return this;
    }
}
