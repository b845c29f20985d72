package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Optional part of an update request: the secondary id, sent only when there is one.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class UpdateOptionalInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdateOptionalInfo defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String secondaryId_ = "";

    private UpdateOptionalInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "secondaryId_"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objects);
            case 3:
                return new UpdateOptionalInfo();
            case 4:
                return new UpdateOptionalInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (UpdateOptionalInfo.class) {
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

    public static UpdateOptionalInfoBuilder newBuilder() {
        return (UpdateOptionalInfoBuilder) defaultInstance.createBuilder();
    }

    static void setSecondaryId(UpdateOptionalInfo message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.secondaryId_ = value;
        message.bitField0_ |= 1;
    }

    static {
        UpdateOptionalInfo message = new UpdateOptionalInfo();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UpdateOptionalInfo.class, message);
    }
}
