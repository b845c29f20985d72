package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * The stacks of all threads of the process.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class ThreadStacksProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ThreadStacksProto() {
    }

    public final List getThreadsList() {
        return threads;
    }

    public final int getThreadsCount() {
        return threads.size();
    }

    private void ensureThreadsIsMutable() {
        if (!threads.isModifiable()) {
            threads = GeneratedMessageLite.mutableCopy(threads);
        }
    }

    private void setThreads(int index, StackTraceProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadsIsMutable();
        threads.set(index, value);
    }

    private void replaceAllThreads(Iterable values) {
        threads = emptyProtobufList();
        ensureThreadsIsMutable();
        AbstractMessageLite.addAll(values, threads);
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
                Object[] objects = {"threads", StackTraceProto.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case 3:
                return new ThreadStacksProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ThreadStacksProto.class) {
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

    public ProtobufList threads = emptyProtobufList();

    public static final ThreadStacksProto defaultInstance;

    static {
        ThreadStacksProto defaultInstance2 = new ThreadStacksProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ThreadStacksProto.class, defaultInstance2);
    }

    public static ThreadStacksProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link ThreadStacksProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder addThreads(StackTraceProto.Builder value) {
            copyOnWrite();
            ((ThreadStacksProto) instance).ensureThreadsIsMutable();
            ((ThreadStacksProto) instance).threads.add((StackTraceProto) value.build());
            return this;
        }
    }
}
