package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Unsubscribes the target from channels (ChimeRpcFactory.createChannelUnsubscribe).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class TopicMessageBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TopicMessageBatch defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public ProtobufList subscriptions_ = emptyProtobufList();
    public Target target_;

    private TopicMessageBatch() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "subscriptions_", "target_"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\b\u0000\u0002\u001a\u0003\t\u0001", objects);
            case 3:
                return new TopicMessageBatch();
            case 4:
                return new TopicMessageBatchBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (TopicMessageBatch.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TopicMessageBatchBuilder newBuilder() {
        return (TopicMessageBatchBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(TopicMessageBatch message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    private void ensureSubscriptionsIsMutable() {
        if (!subscriptions_.isModifiable()) {
            subscriptions_ = mutableCopy(subscriptions_);
        }
    }

    static void addAllSubscriptions(TopicMessageBatch message, Iterable values) {
        message.ensureSubscriptionsIsMutable();
        AbstractMessageLite.addAll(values, (List) message.subscriptions_);
    }

    static void setTarget(TopicMessageBatch message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 2;
    }

    static {
        TopicMessageBatch message = new TopicMessageBatch();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(TopicMessageBatch.class, message);
    }
}
