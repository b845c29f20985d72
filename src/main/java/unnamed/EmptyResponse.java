package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResponse extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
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
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyResponse.PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
                        final Parser current = EmptyResponse.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EmptyResponse.DEFAULT_INSTANCE);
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
