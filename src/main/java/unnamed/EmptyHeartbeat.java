package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyHeartbeat extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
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
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyHeartbeat.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyHeartbeat.PARSER;
                if (parser == null) {
                    synchronized (EmptyHeartbeat.class) {
                        final Parser current = EmptyHeartbeat.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EmptyHeartbeat.DEFAULT_INSTANCE);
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
