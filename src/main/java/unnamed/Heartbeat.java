package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Heartbeat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Heartbeat defaultInstance;
    private static volatile Parser parser;

    private Heartbeat() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[]{});
            case 3:
                return new Heartbeat();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Heartbeat.class) {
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

    public static Heartbeat defaultInstance() {
        return defaultInstance;
    }

    static {
        Heartbeat heartbeat = new Heartbeat();
        defaultInstance = heartbeat;
        GeneratedMessageLite.registerDefaultInstance(Heartbeat.class, heartbeat);
    }
}
