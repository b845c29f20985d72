package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One analytics event of a thread state update: its type, and for CUSTOM the raw action.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class AnalyticsEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnalyticsEvent defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public int type_;
    public String customAction_ = "";

    private AnalyticsEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "type_", AnalyticsEventType.verifier(), "customAction_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\b\u0001", objects);
            case 3:
                return new AnalyticsEvent();
            case 4:
                return new AnalyticsEventBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (AnalyticsEvent.class) {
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

    public static AnalyticsEventBuilder newBuilder() {
        return (AnalyticsEventBuilder) defaultInstance.createBuilder();
    }

    static void setType(AnalyticsEvent message, AnalyticsEventType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.type_ = value.getNumber();
        message.bitField0_ |= 1;
    }

    static void setCustomAction(AnalyticsEvent message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.customAction_ = value;
        message.bitField0_ |= 2;
    }

    static {
        AnalyticsEvent message = new AnalyticsEvent();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(AnalyticsEvent.class, message);
    }
}
