/*
 * Fills in a TopicMessageBatch one field at a time. Each method first calls copyOnWrite, so a
 * message that an earlier build() returned is never changed. It then passes the builder's instance
 * to the matching static setter and returns this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** Builder of {@link TopicMessageBatch}; TopicMessageBatch.newBuilder() and its dynamicMethod create it. */
public final class TopicMessageBatchBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    TopicMessageBatchBuilder() {
        super(TopicMessageBatch.defaultInstance);
    }

    public final TopicMessageBatchBuilder D(String value) {
        copyOnWrite();
        TopicMessageBatch.setClientId((TopicMessageBatch) instance, value);
        return this;
    }

    /**
     * Appends to any subscriptions already set instead of replacing them, so two calls keep both
     * lists.
     */
    public final TopicMessageBatchBuilder g(List values) {
        copyOnWrite();
        TopicMessageBatch.addAllSubscriptions((TopicMessageBatch) instance, values);
        return this;
    }

    public final TopicMessageBatchBuilder c(Target value) {
        copyOnWrite();
        TopicMessageBatch.setTarget((TopicMessageBatch) instance, value);
        return this;
    }
}
