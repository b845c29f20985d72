package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The data of one upstream message: the client id and the batches of tasks it carries.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class UpstreamMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpstreamMessage defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public ProtobufList batches_ = emptyProtobufList();

    private UpstreamMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "batches_", DeliveryBatch.class};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002\u001b", objects);
            case 3:
                return new UpstreamMessage();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (UpstreamMessage.class) {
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

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(UpstreamMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    private void ensureBatchesIsMutable() {
        if (!batches_.isModifiable()) {
            batches_ = mutableCopy(batches_);
        }
    }

    static void addBatches(UpstreamMessage message, DeliveryBatch value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.ensureBatchesIsMutable();
        message.batches_.add(value);
    }

    static void removeBatches(UpstreamMessage message, int index) {
        message.ensureBatchesIsMutable();
        message.batches_.remove(index);
    }

    static {
        UpstreamMessage message = new UpstreamMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UpstreamMessage.class, message);
    }
}
