package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Tells the server how long the target stays reachable (ChimeRpcFactory.createTtlRequest).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class ConnectionStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConnectionStatus defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String clientId_ = "";
    public String targetId_ = "";
    public DeliveryChannel channel_;
    public long ttl_;

    private ConnectionStatus() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientId_", "targetId_", "channel_", "ttl_"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\t\u0002\u0004\u0002\u0003", objects);
            case 3:
                return new ConnectionStatus();
            case 4:
                return new ConnectionStatusBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConnectionStatus.class) {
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

    public static ConnectionStatusBuilder newBuilder() {
        return (ConnectionStatusBuilder) defaultInstance.createBuilder();
    }

    static void setClientId(ConnectionStatus message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.clientId_ = value;
        message.bitField0_ |= 1;
    }

    static void setTargetId(ConnectionStatus message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.targetId_ = value;
        message.bitField0_ |= 2;
    }

    static void setChannel(ConnectionStatus message, DeliveryChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.channel_ = value;
        message.bitField0_ |= 4;
    }

    static void setTtl(ConnectionStatus message, long value) {
        message.ttl_ = value;
        message.bitField0_ |= 8;
    }

    static {
        ConnectionStatus message = new ConnectionStatus();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ConnectionStatus.class, message);
    }
}
