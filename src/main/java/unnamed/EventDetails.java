package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventDetails extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EventDetails DEFAULT_INSTANCE = new EventDetails();
    public int a;
    public String d = "";
    public long e;
    public String b = "";
    public long c;

    private EventDetails() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 1;
        this.b = value;
    }

    // setter
    private final void setTimestamp(long value) {
        a |= 2;
        this.c = value;
    }

    // setter
    private final void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 4;
        this.d = value;
    }

    // setter
    private final void setSequence(long value) {
        a |= 8;
        this.e = value;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)EventDetails.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(EventDetails.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0002\u0003\u0002\u0001\u0004\u0002\u0003", new Object[] { "a", "b", "d", "c", "e" });
            }
            case 3: {
                return new EventDetails();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EventDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventDetails.PARSER;
                if (parser == null) {
                    synchronized (EventDetails.class) {
                        final Parser current = EventDetails.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EventDetails.DEFAULT_INSTANCE);
                            EventDetails.PARSER = parser;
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

    
    public static EventDetails getDefaultInstance() {
        return EventDetails.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setName(final EventDetails message, final String name) {
        message.setName(name);
    }

    // accessor
    public static void setTimestamp(final EventDetails message, final long timestamp) {
        message.setTimestamp(timestamp);
    }

    // accessor
    public static void setLabel(final EventDetails message, final String label) {
        message.setLabel(label);
    }

    // accessor
    public static void setSequence(final EventDetails message, final long sequence) {
        message.setSequence(sequence);
    }

    
}
