package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventBatch extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    public int a;
    public int b = 0;
    public Object c;

    private EventBatch() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setEvent(EventDetails value) {
        if (value == null) {
            throw new NullPointerException();
        }
        c = value;
        b = 2;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)EventBatch.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(EventBatch.DEFAULT_INSTANCE, "\u0001\t\u0001\u0001\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000", new Object[] { "c", "b", "a", EmptyRequest.class, EventDetails.class, EmptyResponse.class, ChannelInfo.class, MetricSample.class, EmptyMessage.class, ErrorInfo.class, EmptyAck.class, EmptyHeartbeat.class });
            }
            case 3: {
                return new EventBatch();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EventBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventBatch.PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        final Parser current = EventBatch.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EventBatch.DEFAULT_INSTANCE);
                            EventBatch.PARSER = parser;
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

    
    public static EventBatch getDefaultInstance() {
        return EventBatch.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setEvent(final EventBatch message, final EventDetails eventDetails) {
        message.setEvent(eventDetails);
    }

    
}
