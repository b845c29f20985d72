package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The ringtone of a received notification (Notification3). Its users read no field of it;
 * they only hold and pass it on, so it declares none and keeps what it reads as unknown fields.
 */
public final class Ringtone extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Ringtone defaultInstance;
    private static volatile Parser parser;

    private Ringtone() {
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
                return new Ringtone();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Ringtone.class) {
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
        Ringtone message = new Ringtone();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(Ringtone.class, message);
    }
}
