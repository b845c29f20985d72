package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The key of a preference as sent to the server: its id and optional sub-id.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class PreferenceKeyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PreferenceKeyMessage defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String id_ = "";
    public String subId_ = "";

    private PreferenceKeyMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "id_", "subId_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", objects);
            case 3:
                return new PreferenceKeyMessage();
            case 4:
                return new PreferenceKeyMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (PreferenceKeyMessage.class) {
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

    public static PreferenceKeyMessageBuilder newBuilder() {
        return (PreferenceKeyMessageBuilder) defaultInstance.createBuilder();
    }

    static void setId(PreferenceKeyMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.id_ = value;
        message.bitField0_ |= 1;
    }

    static void setSubId(PreferenceKeyMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.subId_ = value;
        message.bitField0_ |= 2;
    }

    static {
        PreferenceKeyMessage message = new PreferenceKeyMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(PreferenceKeyMessage.class, message);
    }
}
