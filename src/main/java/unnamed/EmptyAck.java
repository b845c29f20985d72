package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyAck extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EmptyAck DEFAULT_INSTANCE = new EmptyAck();

    private EmptyAck() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EmptyAck.class, DEFAULT_INSTANCE);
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
                return newMessageInfo(EmptyAck.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            }
            case 3: {
                return new EmptyAck();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyAck.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyAck.PARSER;
                if (parser == null) {
                    synchronized (EmptyAck.class) {
                        final Parser current = EmptyAck.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EmptyAck.DEFAULT_INSTANCE);
                            EmptyAck.PARSER = parser;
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

    
    public static EmptyAck getDefaultInstance() {
        return EmptyAck.DEFAULT_INSTANCE;
    }
}
