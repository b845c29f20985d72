package unnamed;

public final class MemoryAlert extends GeneratedMessage implements ProtoMessageType {
    private MemoryAlert() {
    }

    private final void setType(MemoryAlertType memoryAlertType) {
        if (memoryAlertType != null) {
            bitField |= 1;
            type = memoryAlertType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private final void setSampleCount(int i) {
        bitField |= 2;
        sampleCount = i;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"a", "b", MemoryAlertType.getInternalVerifier(), "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001", objects);
            }
            case 3:
                return new MemoryAlert();
            case 4:
                return new MessageBuilder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6: {
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MemoryAlert.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser parser;

    public int bitField;

    public int type;

    public int sampleCount;

    public static final MemoryAlert defaultInstance;

    static {
        MemoryAlert defaultInstance2 = new MemoryAlert();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(MemoryAlert.class, defaultInstance2);
    }

    public static MemoryAlert getDefaultInstance() {
        return defaultInstance;
    }

    public static void setType(MemoryAlert memoryAlert,MemoryAlertType type){
        memoryAlert.setType(type);
    }


    public static void setSampleCount(MemoryAlert memoryAlert,int sampleCount){
        memoryAlert.setSampleCount(sampleCount);
    }
}
