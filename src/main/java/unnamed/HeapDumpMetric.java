package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * A metric Primes sends: the outcome of a heap dump analysis or memory sampling, the state of the
 * process when it crashed, or the sizes of the app's storage.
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

    public final boolean hasProcessStats() {
        return (bitField & 2) != 0;
    }

    /** The state of the process when it crashed. */
    public final ProcessStatsProto getProcessStats() {
        return processStats == null ? ProcessStatsProto.getDefaultInstance() : processStats;
    }

    private void setProcessStats(ProcessStatsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 2;
        processStats = value;
    }

    /** The sizes of the app's storage, the data directory first. */
    public final List<DirStatsProto> getDirStatsList() {
        return dirStats;
    }

    private void addDirStats(DirStatsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!dirStats.isModifiable()) {
            dirStats = GeneratedMessageLite.mutableCopy(dirStats);
        }
        dirStats.add(value);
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
                Object[] objects = {"bitField", "outcome", "processStats", "dirStats", DirStatsProto.class};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0000\u0002\t\u0001\u0003\u001b", objects);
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

    public ProcessStatsProto processStats;

    public ProtobufList<DirStatsProto> dirStats = emptyProtobufList();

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

        public Builder setOutcome(AnalysisOutcome.Builder builder) {
            return setOutcome((AnalysisOutcome) builder.build());
        }

        public Builder addDirStats(DirStatsProto value) {
            copyOnWrite();
            ((HeapDumpMetric) instance).addDirStats(value);
            return this;
        }

        public Builder setProcessStats(ProcessStatsProto value) {
            copyOnWrite();
            ((HeapDumpMetric) instance).setProcessStats(value);
            return this;
        }
    }
}
