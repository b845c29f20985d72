package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The identifiers an update request sends: the numeric id and the registration id.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class UpdateIdentifiers extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdateIdentifiers defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public long numericId_;
    public String registrationId_ = "";

    private UpdateIdentifiers() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "numericId_", "registrationId_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0000\u0002\b\u0001", objects);
            case 3:
                return new UpdateIdentifiers();
            case 4:
                return new UpdateIdentifiersBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (UpdateIdentifiers.class) {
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

    public static UpdateIdentifiersBuilder newBuilder() {
        return (UpdateIdentifiersBuilder) defaultInstance.createBuilder();
    }

    static void setNumericId(UpdateIdentifiers message, long value) {
        message.numericId_ = value;
        message.bitField0_ |= 1;
    }

    static void setRegistrationId(UpdateIdentifiers message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.registrationId_ = value;
        message.bitField0_ |= 2;
    }

    static {
        UpdateIdentifiers message = new UpdateIdentifiers();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UpdateIdentifiers.class, message);
    }
}
