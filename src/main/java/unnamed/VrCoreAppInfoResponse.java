package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class VrCoreAppInfoResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VrCoreAppInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // Field names are looked up by the proto runtime through the message info.
    public ProtobufList a;
    public ProtobufList b;

    static {
        VrCoreAppInfoResponse vrCoreAppInfoResponse = new VrCoreAppInfoResponse();
        DEFAULT_INSTANCE = vrCoreAppInfoResponse;
        registerDefaultInstance(VrCoreAppInfoResponse.class, vrCoreAppInfoResponse);
    }

    private VrCoreAppInfoResponse() {
        this.a = emptyProtobufList();
        this.b = GeneratedMessageLite.emptyProtobufList();
    }

    public final List getAppsList() {
        return this.a;
    }

    public final int getAppsCount() {
        return this.a.size();
    }

    public final List getExtrasList() {
        return this.b;
    }

    public static VrCoreAppInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VrCoreAppInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001a", new Object[]{"a", AppInfo3.class, "b"});
            case 3:
                return new VrCoreAppInfoResponse();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VrCoreAppInfoResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VrCoreAppInfoResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static VrCoreAppInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
