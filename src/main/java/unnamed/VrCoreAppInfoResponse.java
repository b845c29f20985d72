package unnamed;

import java.util.List;

public final class VrCoreAppInfoResponse extends GeneratedMessage implements ProtoMessageType {
    public static final VrCoreAppInfoResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Field names are looked up by the proto runtime through the message info.
    public MessageList a;
    public MessageList b;

    static {
        VrCoreAppInfoResponse vrCoreAppInfoResponse = new VrCoreAppInfoResponse();
        DEFAULT_INSTANCE = vrCoreAppInfoResponse;
        registerDefaultInstance(VrCoreAppInfoResponse.class, vrCoreAppInfoResponse);
    }

    private VrCoreAppInfoResponse() {
        this.a = emptyProtobufList();
        this.b = GeneratedMessage.emptyProtobufList();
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
        return (VrCoreAppInfoResponse) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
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
                return new MessageBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VrCoreAppInfoResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
