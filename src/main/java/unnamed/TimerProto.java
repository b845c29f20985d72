package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A named timer: how often it ran and for how long.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class TimerProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TimerProto() {
    }

    public final ServiceNameProto getIdentifier() {
        return identifier == null ? ServiceNameProto.getDefaultInstance() : identifier;
    }

    private void setIdentifier(ServiceNameProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 1;
        identifier = value;
    }

    public final int getCount() {
        return count;
    }

    private void setCount(int value) {
        bitField |= 2;
        count = value;
    }

    public final long getTime() {
        return time;
    }

    private void setTime(long value) {
        bitField |= 4;
        time = value;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "identifier", "count", "time"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\u0004\u0001\u0003\u0002\u0002", objects);
            }
            case 3:
                return new TimerProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (TimerProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser parser;

    public int bitField;

    public ServiceNameProto identifier;

    public int count;

    public long time;

    public static final TimerProto defaultInstance;

    static {
        TimerProto defaultInstance2 = new TimerProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(TimerProto.class, defaultInstance2);
    }

    public static TimerProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link TimerProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((TimerProto) instance).setCount(value);
            return this;
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((TimerProto) instance).setTime(value);
            return this;
        }

        public int getCount() {
            return ((TimerProto) instance).count;
        }

        public long getTime() {
            return ((TimerProto) instance).time;
        }

        public Builder setTimerName(ServiceNameProto value) {
            copyOnWrite();
            ((TimerProto) instance).setIdentifier(value);
            return this;
        }
    }
}
