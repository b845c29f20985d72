package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A custom payload of a received notification option or thread. Its users read no field of it;
 * they only hold and pass it on, so it declares none and keeps what it reads as unknown fields.
 */
public final class CustomPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPayload defaultInstance;
    private static volatile Parser parser;

    private CustomPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new CustomPayload();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (CustomPayload.class) {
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

    static {
        CustomPayload message = new CustomPayload();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(CustomPayload.class, message);
    }
}
