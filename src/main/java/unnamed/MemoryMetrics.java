package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MemoryMetrics() {
    }

    private final void addAllGauges(Iterable iterable){
        if (!gauges.isModifiable()) {
            gauges = GeneratedMessageLite.mutableCopy(gauges);
        }
        AbstractMessageLite.addAll(iterable,gauges);
    }

    private final void addAllSampleConfigs(Iterable iterable){
        if (!sampleConfigs.isModifiable()) {
            sampleConfigs = GeneratedMessageLite.mutableCopy(sampleConfigs);
        }
        AbstractMessageLite.addAll(iterable,sampleConfigs);
    }

    private final void addAllThresholds(Iterable iterable){
        if (!thresholds.isModifiable()) {
            thresholds = GeneratedMessageLite.mutableCopy(thresholds);
        }
        AbstractMessageLite.addAll(iterable,thresholds);
    }

    public final int getSamplesCount() {
        return this.samples.size();
    }

    private final void addSamples(MemorySample memorySample) {
        if (memorySample != null) {
            if (!samples.isModifiable()) {
                samples = GeneratedMessageLite.mutableCopy(samples);
            }
            samples.add(memorySample);
            return;
        }
        throw new NullPointerException();
    }

    private final void setAlert(MemoryAlert memoryAlert) {
        if (memoryAlert != null) {
            alert = memoryAlert;
            bitField |= 2;
            return;
        }
        throw new NullPointerException();
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "gauges", MemoryGauge.class, "sampleConfigs", SampleConfig.class, "thresholds", MemoryThreshold.class, "samples", MemorySample.class, "records", MemoryRecord.class, "alert"};
                return newMessageInfo(defaultInstance, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0005\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0006\u001b\u0007\t\u0001", objects);
            }
            case 3:
                return new MemoryMetrics();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MemoryMetrics.class) {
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

    public ProtobufList gauges = emptyProtobufList();

    public ProtobufList sampleConfigs = emptyProtobufList();

    public ProtobufList thresholds = emptyProtobufList();

    public ProtobufList samples = emptyProtobufList();

    public ProtobufList records = emptyProtobufList();

    public MemoryAlert alert;

    public static final MemoryMetrics defaultInstance;

    static {
        MemoryMetrics defaultInstance2 = new MemoryMetrics();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(MemoryMetrics.class, defaultInstance2);
    }

    public static MemoryMetrics getDefaultInstance() {
        return defaultInstance;
    }

    public static void addAllGauges(MemoryMetrics metrics,Iterable iterable){
        metrics.addAllGauges(iterable);
    }

    public static void addAllSampleConfigs(MemoryMetrics metrics,Iterable iterable){
        metrics.addAllSampleConfigs(iterable);
    }

    public static void addAllThresholds(MemoryMetrics metrics,Iterable iterable){
        metrics.addAllThresholds(iterable);
    }

    public static void addSamples(MemoryMetrics memory,MemorySample sample){
        memory.addSamples(sample);
    }


    public static void addRecords(MemoryMetrics metrics,GeneratedMessageLite.Builder recordBuilder){
        if (!metrics.records.isModifiable()) {
            metrics.records = GeneratedMessageLite.mutableCopy(metrics.records);
        }
        metrics.records.add((MemoryRecord) ( (GeneratedMessageLite) ((GeneratedMessageLite.Builder)recordBuilder).build() ));
    }

    public static void setAlert(MemoryMetrics metrics,MemoryAlert alert){
        metrics.setAlert(alert);
    }
}
