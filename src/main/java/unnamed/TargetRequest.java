package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Asks about one target (ChimeRpcFactory.createTargetRequest).
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class TargetRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TargetRequest defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public String sdkVersion_ = "";
    public TargetId targetId_;

    private TargetRequest() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "sdkVersion_", "targetId_"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\t\u0001", objects);
            case 3:
                return new TargetRequest();
            case 4:
                return new TargetRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (TargetRequest.class) {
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

    public static TargetRequestBuilder newBuilder() {
        return (TargetRequestBuilder) defaultInstance.createBuilder();
    }

    static void setSdkVersion(TargetRequest message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.sdkVersion_ = value;
        message.bitField0_ |= 1;
    }

    static void setTargetId(TargetRequest message, TargetId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.targetId_ = value;
        message.bitField0_ |= 2;
    }

    static {
        TargetRequest message = new TargetRequest();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(TargetRequest.class, message);
    }
}
