package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * The stack of one thread, innermost frame first.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class StackTraceProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StackTraceProto() {
    }

    public final List getFramesList() {
        return frames;
    }

    public final int getFramesCount() {
        return frames.size();
    }

    private void ensureFramesIsMutable() {
        if (!frames.isModifiable()) {
            frames = GeneratedMessageLite.mutableCopy(frames);
        }
    }

    private void setFrames(int index, StackFrameProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFramesIsMutable();
        frames.set(index, value);
    }

    private void replaceAllFrames(Iterable values) {
        frames = emptyProtobufList();
        ensureFramesIsMutable();
        AbstractMessageLite.addAll(values, frames);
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
                Object[] objects = {"frames", StackFrameProto.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case 3:
                return new StackTraceProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (StackTraceProto.class) {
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

    public ProtobufList frames = emptyProtobufList();

    public static final StackTraceProto defaultInstance;

    static {
        StackTraceProto defaultInstance2 = new StackTraceProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(StackTraceProto.class, defaultInstance2);
    }

    public static StackTraceProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link StackTraceProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setFrames(List values) {
            copyOnWrite();
            ((StackTraceProto) instance).replaceAllFrames(values);
            return this;
        }
    }
}
