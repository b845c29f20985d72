package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The device and app instance a notification request is about, as TargetInfo builds it. Also the
 * target a received notification (Notification3) carries.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class Target extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Target defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String registrationId_ = "";
    public String deviceName_ = "";

    private Target() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "registrationId_", "deviceName_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", objects);
            case 3:
                return new Target();
            case 4:
                return new TargetBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Target.class) {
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

    public static TargetBuilder newBuilder() {
        return (TargetBuilder) defaultInstance.createBuilder();
    }

    static void setRegistrationId(Target message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.registrationId_ = value;
        message.bitField0_ |= 1;
    }

    static void setDeviceName(Target message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.deviceName_ = value;
        message.bitField0_ |= 2;
    }

    static {
        Target message = new Target();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(Target.class, message);
    }
}
