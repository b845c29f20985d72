package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Acknowledges notifications delivered to the target (ChimeRpcFactory.createRender).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class DeliveryReceipt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeliveryReceipt defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public String targetId_ = "";
    public DeliveryChannel channel_;
    public int renderOption_;
    public long frontendVersion_;
    public ProtobufList notifications_ = emptyProtobufList();

    private DeliveryReceipt() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "targetId_", "channel_", "renderOption_", RenderOption.verifier(), "frontendVersion_", "notifications_"};
                return newMessageInfo(defaultInstance, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\b\u0000\u0002\b\u0001\u0003\t\u0002\u0004\f\u0003\u0005\u0002\u0004\u0006\u001a", objects);
            case 3:
                return new DeliveryReceipt();
            case 4:
                return new DeliveryReceiptBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (DeliveryReceipt.class) {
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

    public static DeliveryReceiptBuilder newBuilder() {
        return (DeliveryReceiptBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(DeliveryReceipt message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    static void setTargetId(DeliveryReceipt message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.targetId_ = value;
        message.bitField0_ |= 2;
    }

    static void setChannel(DeliveryReceipt message, DeliveryChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.channel_ = value;
        message.bitField0_ |= 4;
    }

    static void setRenderOption(DeliveryReceipt message, RenderOption value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.renderOption_ = value.getNumber();
        message.bitField0_ |= 8;
    }

    static void setFrontendVersion(DeliveryReceipt message, long value) {
        message.frontendVersion_ = value;
        message.bitField0_ |= 16;
    }

    private void ensureNotificationsIsMutable() {
        if (!notifications_.isModifiable()) {
            notifications_ = mutableCopy(notifications_);
        }
    }

    static void addAllNotifications(DeliveryReceipt message, Iterable values) {
        message.ensureNotificationsIsMutable();
        AbstractMessageLite.addAll(values, (List) message.notifications_);
    }

    static {
        DeliveryReceipt message = new DeliveryReceipt();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(DeliveryReceipt.class, message);
    }
}
