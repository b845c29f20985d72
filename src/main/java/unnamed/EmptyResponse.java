package unnamed;

public final class EmptyResponse extends GeneratedMessageLite implements ProtoMessageType
{
    private static volatile MessageParser PARSER;
    public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();

    private EmptyResponse() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE);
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
                return newMessageInfo(EmptyResponse.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            }
            case 3: {
                return new EmptyResponse();
            }
            case 4: {
                return new MessageBuilder((byte)0, null);
            }
            case 5: {
                return EmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = EmptyResponse.PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
                        final MessageParser current = EmptyResponse.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceParser(EmptyResponse.DEFAULT_INSTANCE);
                            EmptyResponse.PARSER = parser;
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

    
    public static EmptyResponse getDefaultInstance() {
        return EmptyResponse.DEFAULT_INSTANCE;
    }
}
