package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A named counter value.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class CounterProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CounterProto() {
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

    public final boolean hasValue() {
        return (bitField & 2) != 0;
    }

    public final int getValue() {
        return value;
    }

    private void setValue(int value) {
        bitField |= 2;
        this.value = value;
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
                Object[] objects = {"bitField", "identifier", "value"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\u0004\u0001", objects);
            }
            case 3:
                return new CounterProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (CounterProto.class) {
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

    public int value;

    public static final CounterProto defaultInstance;

    static {
        CounterProto defaultInstance2 = new CounterProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(CounterProto.class, defaultInstance2);
    }

    public static CounterProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link CounterProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setCounterValue(int value) {
            copyOnWrite();
            ((CounterProto) instance).setValue(value);
            return this;
        }

        public Builder setCounterName(ServiceNameProto value) {
            copyOnWrite();
            ((CounterProto) instance).setIdentifier(value);
            return this;
        }
    }
}
