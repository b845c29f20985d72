package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventPayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EventPayload DEFAULT_INSTANCE = new EventPayload();
    public int a;
    public EventHeader d;
    public int b = 0;
    public Object c;

    private EventPayload() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EventPayload.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setHeader(EventHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.d = value;
        a |= 1;
    }

    // setter
    private final void setPayload(EventBody value) {
        if (value == null) {
            throw new NullPointerException();
        }
        c = value;
        b = 2;
    }

    // setter
    private final void setPayload(StatusDetail value) {
        if (value == null) {
            throw new NullPointerException();
        }
        c = value;
        b = 3;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)EventPayload.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(EventPayload.DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002<\u0000\u0003<\u0000", new Object[] { "c", "b", "a", "d", EventBody.class, StatusDetail.class });
            }
            case 3: {
                return new EventPayload();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EventPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventPayload.PARSER;
                if (parser == null) {
                    synchronized (EventPayload.class) {
                        final Parser current = EventPayload.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EventPayload.DEFAULT_INSTANCE);
                            EventPayload.PARSER = parser;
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

    
    public static EventPayload getDefaultInstance() {
        return EventPayload.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setHeader(final EventPayload message, final EventHeader eventHeader) {
        message.setHeader(eventHeader);
    }

    // accessor
    public static void setPayload(final EventPayload message, final EventBody eventBody) {
        message.setPayload(eventBody);
    }

    // accessor
    public static void setPayload(final EventPayload message, final StatusDetail statusDetail) {
        message.setPayload(statusDetail);
    }

    
}
