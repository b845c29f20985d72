package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Subscribes the target to channels (ChimeRpcFactory.createChannelSubscribe).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class TopicMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TopicMessage defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public ProtobufList subscriptions_ = emptyProtobufList();
    public Target target_;

    private TopicMessage() {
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
                return new TopicMessage();
            case 4:
                return new TopicMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (TopicMessage.class) {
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

    public static TopicMessageBuilder newBuilder() {
        return (TopicMessageBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(TopicMessage message, String value) {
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

    static void addAllSubscriptions(TopicMessage message, Iterable values) {
        message.ensureSubscriptionsIsMutable();
        AbstractMessageLite.addAll(values, (List) message.subscriptions_);
    }

    static void setTarget(TopicMessage message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 2;
    }

    static {
        TopicMessage message = new TopicMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(TopicMessage.class, message);
    }
}
