package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();

    private EmptyRequest() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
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
                return newMessageInfo(EmptyRequest.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            }
            case 3: {
                return new EmptyRequest();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyRequest.PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        final Parser current = EmptyRequest.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EmptyRequest.DEFAULT_INSTANCE);
                            EmptyRequest.PARSER = parser;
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

    
    public static EmptyRequest getDefaultInstance() {
        return EmptyRequest.DEFAULT_INSTANCE;
    }
}
