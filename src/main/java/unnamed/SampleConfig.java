package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SampleConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SampleConfig() {
    }

    private final void setSampleCount(int i) {
        bitField |= 1;
        sampleCount = i;
    }

    private final void addAllSamples(Iterable iterable){
        if (!samples.isModifiable()) {
            samples = GeneratedMessageLite.mutableCopy(samples);
        }
        AbstractMessageLite.addAll(iterable,samples);
    }

    private final void clearSamples() {
        samples = emptyIntList();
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
                Object[] objects = {"bitField", "sampleCount", "samples"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0000\u0002'", objects);
            }
            case 3:
                return new SampleConfig();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (SampleConfig.class) {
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

    public int sampleCount;

    public IntList samples = emptyIntList();

    public static final SampleConfig defaultInstance;

    static {
        SampleConfig defaultInstance2 = new SampleConfig();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(SampleConfig.class, defaultInstance2);
    }

    public static SampleConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setSampleCount(SampleConfig sampleConfig,int i){
        sampleConfig.setSampleCount(i);
    }


    public static void addAllSamples(SampleConfig sampleConfig,Iterable iterable){
        sampleConfig.addAllSamples(iterable);
    }
    public static void clearSamples(SampleConfig sampleConfig){
        sampleConfig.clearSamples();
    }
}
