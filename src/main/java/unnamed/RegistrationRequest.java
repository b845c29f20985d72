package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Registers the target for notifications: the client id, the target and its delivery channel.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class RegistrationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RegistrationRequest defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public Target target_;
    public DeliveryChannel channel_;

    private RegistrationRequest() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "target_", "channel_"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\t\u0001\u0003\t\u0002", objects);
            case 3:
                return new RegistrationRequest();
            case 4:
                return new RegistrationRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (RegistrationRequest.class) {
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

    public static RegistrationRequestBuilder newBuilder() {
        return (RegistrationRequestBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(RegistrationRequest message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    static void setTarget(RegistrationRequest message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 2;
    }

    static void setChannel(RegistrationRequest message, DeliveryChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.channel_ = value;
        message.bitField0_ |= 4;
    }

    static {
        RegistrationRequest message = new RegistrationRequest();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(RegistrationRequest.class, message);
    }
}
