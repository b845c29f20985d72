package unnamed;

public final class Heartbeat extends GeneratedMessage implements ProtoMessageType {
    public static final Heartbeat defaultInstance;
    private static volatile MessageParser parser;

    private Heartbeat() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[]{});
            case 3:
                return new Heartbeat();
            case 4:
                return new MessageBuilder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Heartbeat.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Heartbeat defaultInstance() {
        return defaultInstance;
    }

    static {
        Heartbeat heartbeat = new Heartbeat();
        defaultInstance = heartbeat;
        GeneratedMessage.registerDefaultInstance(Heartbeat.class, heartbeat);
    }
}
