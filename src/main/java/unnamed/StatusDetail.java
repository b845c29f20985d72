package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusDetail extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final StatusDetail DEFAULT_INSTANCE = new StatusDetail();
    public int a;
    public int b;
    public String c = "";

    private StatusDetail() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(StatusDetail.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setStatus(StatusCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 1;
        b = value.getNumber();
    }

    // setter
    private final void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 2;
        this.c = value;
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)StatusDetail.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(StatusDetail.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\b\u0001", new Object[] { "a", "b", StatusCode.getVerifier(), "c" });
            }
            case 3: {
                return new StatusDetail();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return StatusDetail.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = StatusDetail.PARSER;
                if (parser == null) {
                    synchronized (StatusDetail.class) {
                        final Parser current = StatusDetail.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(StatusDetail.DEFAULT_INSTANCE);
                            StatusDetail.PARSER = parser;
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

    
    public static StatusDetail getDefaultInstance() {
        return StatusDetail.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setStatus(final StatusDetail message, final StatusCode status) {
        message.setStatus(status);
    }

    // accessor
    public static void setMessage(final StatusDetail message, final String text) {
        message.setMessage(text);
    }

    
}
