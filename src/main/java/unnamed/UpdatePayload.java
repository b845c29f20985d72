package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The payload of an update request.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class UpdatePayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdatePayload defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public UpdateIdentifiers identifiers_;
    public UpdateOptionalInfo optionalInfo_;

    private UpdatePayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "identifiers_", "optionalInfo_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001", objects);
            case 3:
                return new UpdatePayload();
            case 4:
                return new UpdatePayloadBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (UpdatePayload.class) {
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

    public static UpdatePayloadBuilder newBuilder() {
        return (UpdatePayloadBuilder) defaultInstance.createBuilder();
    }

    static void setIdentifiers(UpdatePayload message, UpdateIdentifiers value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.identifiers_ = value;
        message.bitField0_ |= 1;
    }

    static void setOptionalInfo(UpdatePayload message, UpdateOptionalInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.optionalInfo_ = value;
        message.bitField0_ |= 2;
    }

    static {
        UpdatePayload message = new UpdatePayload();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UpdatePayload.class, message);
    }
}
