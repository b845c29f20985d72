package unnamed;

public final class EmptyHeartbeat extends GeneratedMessageLite implements ProtoMessageType
{
    private static volatile MessageParser PARSER;
    public static final EmptyHeartbeat DEFAULT_INSTANCE = new EmptyHeartbeat();

    private EmptyHeartbeat() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EmptyHeartbeat.class, DEFAULT_INSTANCE);
    }

    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyHeartbeat.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            }
            case 3: {
                return new EmptyHeartbeat();
            }
            case 4: {
                return new MessageBuilder((byte)0, null);
            }
            case 5: {
                return EmptyHeartbeat.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = EmptyHeartbeat.PARSER;
                if (parser == null) {
                    synchronized (EmptyHeartbeat.class) {
                        final MessageParser current = EmptyHeartbeat.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceParser(EmptyHeartbeat.DEFAULT_INSTANCE);
                            EmptyHeartbeat.PARSER = parser;
                        }
                        else {
                            parser = current;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    
    public static EmptyHeartbeat getDefaultInstance() {
        return EmptyHeartbeat.DEFAULT_INSTANCE;
    }
}
