package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Analytics of a thread state update: the target, or without one a platform string, and the
 * event.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class AnalyticsInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnalyticsInfo defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public Target target_;
    public String platformInfo_ = "";
    public AnalyticsEvent event_;

    private AnalyticsInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "target_", "platformInfo_", "event_"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\b\u0001\u0003\t\u0002", objects);
            case 3:
                return new AnalyticsInfo();
            case 4:
                return new AnalyticsInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (AnalyticsInfo.class) {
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

    public static AnalyticsInfoBuilder newBuilder() {
        return (AnalyticsInfoBuilder) defaultInstance.createBuilder();
    }

    static void setTarget(AnalyticsInfo message, Target value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.target_ = value;
        message.bitField0_ |= 1;
    }

    static void setPlatformInfo(AnalyticsInfo message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.platformInfo_ = value;
        message.bitField0_ |= 2;
    }

    static void setEvent(AnalyticsInfo message, AnalyticsEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.event_ = value;
        message.bitField0_ |= 4;
    }

    static {
        AnalyticsInfo message = new AnalyticsInfo();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(AnalyticsInfo.class, message);
    }
}
