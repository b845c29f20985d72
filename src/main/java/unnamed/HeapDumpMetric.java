package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A metric Primes sends: here the outcome of a heap dump analysis.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class HeapDumpMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private HeapDumpMetric() {
    }

    public final boolean hasOutcome() {
        return (bitField & 1) != 0;
    }

    public final AnalysisOutcome getOutcome() {
        return outcome == null ? AnalysisOutcome.getDefaultInstance() : outcome;
    }

    private void setOutcome(AnalysisOutcome value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 1;
        outcome = value;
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
                Object[] objects = {"bitField", "outcome"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t\u0000", objects);
            }
            case 3:
                return new HeapDumpMetric();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (HeapDumpMetric.class) {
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

    public AnalysisOutcome outcome;

    public static final HeapDumpMetric defaultInstance;

    static {
        HeapDumpMetric defaultInstance2 = new HeapDumpMetric();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(HeapDumpMetric.class, defaultInstance2);
    }

    public static HeapDumpMetric getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link HeapDumpMetric}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setOutcome(AnalysisOutcome value) {
            copyOnWrite();
            ((HeapDumpMetric) instance).setOutcome(value);
            return this;
        }
    }
}
