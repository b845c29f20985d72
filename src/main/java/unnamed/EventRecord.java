package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EventRecord DEFAULT_INSTANCE = new EventRecord();
    public int a;
    public String b = "";
    public long c;

    private EventRecord() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        a |= 1;
        this.b = name;
    }

    // setter
    private final void setTimestamp(long timestamp) {
        a |= 2;
        this.c = timestamp;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)EventRecord.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(EventRecord.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\u0002\u0001", new Object[] { "a", "b", "c" });
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EventRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventRecord.PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        final Parser current = EventRecord.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EventRecord.DEFAULT_INSTANCE);
                            EventRecord.PARSER = parser;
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

    
    public static EventRecord getDefaultInstance() {
        return EventRecord.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setName(final EventRecord message, final String name) {
        message.setName(name);
    }

    // accessor
    public static void setTimestamp(final EventRecord message, final long timestamp) {
        message.setTimestamp(timestamp);
    }

    
}
