package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A batch of thread state updates, one envelope per thread group.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class DeliveryBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeliveryBatch defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public int option_;
    public ProtobufList envelopes_ = emptyProtobufList();

    private DeliveryBatch() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "option_", BatchUpdateOption.verifier(), "envelopes_", DeliveryEnvelope.class};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\b\u0000\u0002\f\u0001\u0003\u001b", objects);
            case 3:
                return new DeliveryBatch();
            case 4:
                return new DeliveryBatchBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (DeliveryBatch.class) {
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

    public static DeliveryBatchBuilder newBuilder() {
        return (DeliveryBatchBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(DeliveryBatch message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    static void setOption(DeliveryBatch message, BatchUpdateOption value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.option_ = value.getNumber();
        message.bitField0_ |= 2;
    }

    private void ensureEnvelopesIsMutable() {
        if (!envelopes_.isModifiable()) {
            envelopes_ = mutableCopy(envelopes_);
        }
    }

    static void addEnvelopes(DeliveryBatch message, DeliveryEnvelope value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.ensureEnvelopesIsMutable();
        message.envelopes_.add(value);
    }

    static {
        DeliveryBatch message = new DeliveryBatch();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(DeliveryBatch.class, message);
    }
}
