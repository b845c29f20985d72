package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Sends preference settings, optionally with the target (ChimeRpcFactory.createNotificationActions).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class NotificationActionsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationActionsRequest defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public ProtobufList actions_ = emptyProtobufList();
    public Target target_;

    private NotificationActionsRequest() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "actions_", ClientAction.class, "target_"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\b\u0000\u0002\u001b\u0003\t\u0001", objects);
            case 3:
                return new NotificationActionsRequest();
            case 4:
                return new NotificationActionsRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (NotificationActionsRequest.class) {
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

    public static NotificationActionsRequestBuilder newBuilder() {
        return (NotificationActionsRequestBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(NotificationActionsRequest message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    private void ensureActionsIsMutable() {
        if (!actions_.isModifiable()) {
            actions_ = mutableCopy(actions_);
        }
    }

    static void addActions(NotificationActionsRequest message, ClientAction value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.ensureActionsIsMutable();
        message.actions_.add(value);
    }

    static void setTarget(NotificationActionsRequest message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 2;
    }

    static {
        NotificationActionsRequest message = new NotificationActionsRequest();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(NotificationActionsRequest.class, message);
    }
}
