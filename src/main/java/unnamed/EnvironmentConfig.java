package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnvironmentConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final EnvironmentConfig DEFAULT_INSTANCE = new EnvironmentConfig();
    public int a;
    public EventPayload b;
    public int c;

    private EnvironmentConfig() {
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(EnvironmentConfig.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setEvent(EventPayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.b = value;
        a |= 2;
    }

    // setter
    private final void setEnvironment(Environment2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 4;
        c = value.getNumber();
    }

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)EnvironmentConfig.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(EnvironmentConfig.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\t\u0001\u0003\f\u0002", new Object[] { "a", "b", "c", Environment2.getVerifier() });
            }
            case 3: {
                return new EnvironmentConfig();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return EnvironmentConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EnvironmentConfig.PARSER;
                if (parser == null) {
                    synchronized (EnvironmentConfig.class) {
                        final Parser current = EnvironmentConfig.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(EnvironmentConfig.DEFAULT_INSTANCE);
                            EnvironmentConfig.PARSER = parser;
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

    
    public static EnvironmentConfig getDefaultInstance() {
        return EnvironmentConfig.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setEvent(final EnvironmentConfig message, final EventPayload eventPayload) {
        message.setEvent(eventPayload);
    }

    // accessor
    public static void setEnvironment(final EnvironmentConfig message, final Environment2 environment) {
        message.setEnvironment(environment);
    }

    
}
