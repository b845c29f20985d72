package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Updates the registration of the target (ChimeRpcFactory.createUpdate).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class UpdateRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdateRequest defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public Target target_;
    public UpdatePayload payload_;

    private UpdateRequest() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "target_", "payload_"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\t\u0001\u0003\t\u0002", objects);
            case 3:
                return new UpdateRequest();
            case 4:
                return new UpdateRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (UpdateRequest.class) {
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

    public static UpdateRequestBuilder newBuilder() {
        return (UpdateRequestBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(UpdateRequest message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    static void setTarget(UpdateRequest message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 2;
    }

    static void setPayload(UpdateRequest message, UpdatePayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.payload_ = value;
        message.bitField0_ |= 4;
    }

    static {
        UpdateRequest message = new UpdateRequest();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UpdateRequest.class, message);
    }
}
