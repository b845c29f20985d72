package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One frame of a thread's stack: the class and method name.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class StackFrameProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StackFrameProto() {
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 1;
        name = value;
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
                Object[] objects = {"bitField", "name"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objects);
            }
            case 3:
                return new StackFrameProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (StackFrameProto.class) {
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

    public String name = "";

    public static final StackFrameProto defaultInstance;

    static {
        StackFrameProto defaultInstance2 = new StackFrameProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(StackFrameProto.class, defaultInstance2);
    }

    public static StackFrameProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link StackFrameProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((StackFrameProto) instance).setName(value);
            return this;
        }
    }
}
