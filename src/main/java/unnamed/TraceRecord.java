package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraceRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TraceRecord() {
    }

    public final boolean hasTimestampMillis() {
        return (bitField & 1) != 0;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }

    private final void setTimestampMillis(long j) {
        bitField |= 1;
        timestampMillis = j;
    }

    private final void setType(TraceType traceType) {
        if (traceType != null) {
            bitField |= 2;
            type = traceType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public final int getSpansCount() {
        return this.spans.size();
    }

    public final TraceSpan getSpans(int i) {
        return (TraceSpan) spans.get(i);
    }

    final void ensureSpansIsMutable() {
        if (!spans.isModifiable()) {
            spans = GeneratedMessageLite.mutableCopy(spans);
        }
    }


    private  final void addAllSpans(Iterable iterable){
        ensureSpansIsMutable();
        AbstractMessageLite.addAll(iterable,spans);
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
                Object[] objects = {"bitField", "timestampMillis", "spans", TraceSpan.class, "type", TraceType.getInternalVerifier()};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0005\u0000\u0002\u001b\u0003\f\u0001", objects);
            }
            case 3:
                return new TraceRecord();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (TraceRecord.class) {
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

    public long timestampMillis;

    public int type;

    public ProtobufList spans = emptyProtobufList();

    public static final TraceRecord defaultInstance;

    static {
        TraceRecord defaultInstance2 = new TraceRecord();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(TraceRecord.class, defaultInstance2);
    }

    public static TraceRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static void setTimestampMillis(TraceRecord tr,long timestamp){
        tr.setTimestampMillis(timestamp);
    }

    public static void setType(TraceRecord tr,TraceType type){
        tr.setType(type);
    }


    public static void setSpans(TraceRecord tr,int i,GeneratedMessageLite.Builder spanBuilder){
        tr.ensureSpansIsMutable();
        tr.spans.set(i,(TraceSpan) ( (GeneratedMessageLite)((GeneratedMessageLite.Builder)spanBuilder).build() ) );
    }

    public static void addAllSpans(TraceRecord tr,Iterable iterable){
        tr.addAllSpans(iterable);
    }

}
