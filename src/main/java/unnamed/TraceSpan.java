package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraceSpan extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TraceSpan() {
    }

    public final String getName() {
        return this.name;
    }

    private final void setName(String str) {
        if (str != null) {
            bitField |= 1;
            name = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setStartTime(long j) {
        bitField |= 2;
        startTime = j;
    }

    private final void clearStartTime() {
        bitField &= -3;
        startTime = 0;
    }

    public final String getLabel() {
        return this.label;
    }

    private final void setLabel(String str) {
        if (str != null) {
            bitField |= 4;
            label = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void clearLabel() {
        bitField &= -5;
        label = defaultInstance.label;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    private final void setEndTime(long j) {
        bitField |= 8;
        endTime = j;
    }

    private final void setCpuTime(long j) {
        bitField |= 16;
        cpuTime = j;
    }

    private final void setWallTime(long j) {
        bitField |= 32;
        wallTime = j;
    }

    private final void setBytesAllocated(long j) {
        bitField |= 64;
        bytesAllocated = j;
    }

    private final void setBytesFreed(long j) {
        bitField |= 256;
        bytesFreed = j;
    }

    private final void setState(TraceSpanState traceSpanState) {
        if (traceSpanState != null) {
            bitField |= 512;
            state = traceSpanState.getNumber();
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
                Object[] objects = {"bitField", "name", "endTime", "cpuTime", "wallTime", "bytesAllocated", "bytesFreed", "state", TraceSpanState.getInternalVerifier(), "startTime", "label"};
                return newMessageInfo(defaultInstance, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\b\u0000\u0002\u0005\u0003\u0003\u0005\u0004\u0004\u0002\u0005\u0005\u0002\u0006\u0006\u0002\b\u0007\f\t\b\u0005\u0001\t\b\u0002", objects);
            }
            case 3:
                return new TraceSpan();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (TraceSpan.class) {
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

    public long startTime;

    public String label = "";

    public long endTime;

    public long cpuTime;

    public long wallTime;

    public long bytesAllocated;

    public long bytesFreed;

    public int state;

    public static final TraceSpan defaultInstance;

    static {
        TraceSpan defaultInstance2 = new TraceSpan();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(TraceSpan.class, defaultInstance2);
    }

    public static TraceSpan getDefaultInstance() {
        return defaultInstance;
    }


    public static void setName(TraceSpan traceSpan,String name){
        traceSpan.setName(name);
    }

    public static void setStartTime(TraceSpan traceSpan,long startTime){
        traceSpan.setStartTime(startTime);
    }

    public static void clearStartTime(TraceSpan traceSpan){
        traceSpan.clearStartTime();
    }

    public static void setLabel(TraceSpan traceSpan,String label){
        traceSpan.setLabel(label);
    }

    public static void clearLabel(TraceSpan traceSpan){
        traceSpan.clearLabel();
    }

    public static void setEndTime(TraceSpan traceSpan,long endTime){
        traceSpan.setEndTime(endTime);
    }

    public static void setCpuTime(TraceSpan traceSpan, long cpuTime){
        traceSpan.setCpuTime(cpuTime);
    }

    public static void setWallTime(TraceSpan traceSpan, long wallTime){
        traceSpan.setWallTime(wallTime);
    }

    public static void setBytesAllocated(TraceSpan traceSpan,long bytesAllocated){
        traceSpan.setBytesAllocated(bytesAllocated);
    }

    public static void setBytesFreed(TraceSpan traceSpan,long bytesFreed){
        traceSpan.setBytesFreed(bytesFreed);
    }


    public static void setState(TraceSpan traceSpan,TraceSpanState state){
        traceSpan.setState(state);
    }
}
