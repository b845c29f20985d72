package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Notification2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final Notification2 DEFAULT_INSTANCE = new Notification2();
    public int a;
    public int b = 0;
    public Object c;
    public PerformanceSample e;
    public String d = "";

    private Notification2() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(Notification2.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 1;
        this.d = value;
    }

    // setter
    private final void setPayload(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        b = 4;
        c = value;
    }

    // setter
    private final void setDetails(PerformanceSample value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e = value;
        a |= 8;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)Notification2.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(Notification2.DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\b\u0000\u00027\u0000\u0003\t\u0003\u0004;\u0000", new Object[] { "c", "b", "a", "d", "e" });
            }
            case 3: {
                return new Notification2();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return Notification2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Notification2.PARSER;
                if (parser == null) {
                    synchronized (Notification2.class) {
                        final Parser current = Notification2.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(Notification2.DEFAULT_INSTANCE);
                            Notification2.PARSER = parser;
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

    
    public static Notification2 getDefaultInstance() {
        return Notification2.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setName(final Notification2 message, final String name) {
        message.setName(name);
    }

    // accessor
    public static void setPayload(final Notification2 message, final String payload) {
        message.setPayload(payload);
    }

    // accessor
    public static void setDetails(final Notification2 message, final PerformanceSample performanceSample) {
        message.setDetails(performanceSample);
    }

    
}
