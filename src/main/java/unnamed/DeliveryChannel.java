package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The channel notifications are delivered on: the notification library's SDK version and the app
 * package, as ChannelInfo builds it.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class DeliveryChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeliveryChannel defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String sdkVersion_ = "";
    public String packageName_ = "";

    private DeliveryChannel() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "sdkVersion_", "packageName_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", objects);
            case 3:
                return new DeliveryChannel();
            case 4:
                return new DeliveryChannelBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (DeliveryChannel.class) {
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

    public static DeliveryChannelBuilder newBuilder() {
        return (DeliveryChannelBuilder) defaultInstance.createBuilder();
    }

    static void setSdkVersion(DeliveryChannel message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.sdkVersion_ = value;
        message.bitField0_ |= 1;
    }

    static void setPackageName(DeliveryChannel message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.packageName_ = value;
        message.bitField0_ |= 2;
    }

    static {
        DeliveryChannel message = new DeliveryChannel();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(DeliveryChannel.class, message);
    }
}
