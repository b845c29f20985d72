package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * One entry of a batch update: the thread group, its analytics and the stored task payloads.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class DeliveryEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeliveryEnvelope defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public TargetId targetId_;
    public AnalyticsInfo analyticsInfo_;
    public ProtobufList payloads_ = emptyProtobufList();

    private DeliveryEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "targetId_", "analyticsInfo_", "payloads_", Credential.class};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0000\u0002\t\u0001\u0003\u001b", objects);
            case 3:
                return new DeliveryEnvelope();
            case 4:
                return new DeliveryEnvelopeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (DeliveryEnvelope.class) {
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

    public static DeliveryEnvelopeBuilder newBuilder() {
        return (DeliveryEnvelopeBuilder) defaultInstance.createBuilder();
    }

    static void setTargetId(DeliveryEnvelope message, TargetId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.targetId_ = value;
        message.bitField0_ |= 1;
    }

    static void setAnalyticsInfo(DeliveryEnvelope message, AnalyticsInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.analyticsInfo_ = value;
        message.bitField0_ |= 2;
    }

    private void ensurePayloadsIsMutable() {
        if (!payloads_.isModifiable()) {
            payloads_ = mutableCopy(payloads_);
        }
    }

    static void addAllPayloads(DeliveryEnvelope message, Iterable values) {
        message.ensurePayloadsIsMutable();
        AbstractMessageLite.addAll(values, (List) message.payloads_);
    }

    static {
        DeliveryEnvelope message = new DeliveryEnvelope();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(DeliveryEnvelope.class, message);
    }
}
