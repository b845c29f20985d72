package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryMetrics2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MemoryMetrics2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long timeMillis;
    public long totalBytes;
    public long freeBytes;
    public long usedBytes;
    public long maxBytes;
    public long nativeBytes;
    public long threadCount;
    public long classCount;
    public ProtobufList entries;
    public int bitField0;


    static {
        DEFAULT_INSTANCE = new MemoryMetrics2();
        GeneratedMessageLite.registerDefaultInstance(MemoryMetrics2.class, DEFAULT_INSTANCE);
    }

    private MemoryMetrics2() {
        entries = emptyProtobufList();
    }

    private void setTimeMillis(long value) {
        bitField0 |= 1;
        this.timeMillis = value;
    }

    private void setTotalBytes(long value) {
        bitField0 |= 2;
        this.totalBytes = value;
    }

    private void setFreeBytes(long value) {
        bitField0 |= 4;
        this.freeBytes = value;
    }

    private void setUsedBytes(long value) {
        bitField0 |= 8;
        this.usedBytes = value;
    }

    private void setMaxBytes(long value) {
        bitField0 |= 16;
        this.maxBytes = value;
    }

    private void setNativeBytes(long value) {
        bitField0 |= 32;
        this.nativeBytes = value;
    }

    private void setThreadCount(long value) {
        bitField0 |= 64;
        this.threadCount = value;
    }

    private void setClassCount(long value) {
        bitField0 |= 128;
        this.classCount = value;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final NamedLongSeries getEntries(int index) {
        return (NamedLongSeries) this.entries.get(index);
    }

    final void ensureEntriesIsMutable() {
        if (!this.entries.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(this.entries);
        }
    }

    private void addAllEntries(Iterable<? extends NamedLongSeries> _values) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(_values, entries);
    }

    private void clearEntries() {
        entries = emptyProtobufList();
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd) {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                        { "bitField0", "timeMillis", "totalBytes", "freeBytes", "usedBytes", "maxBytes", "nativeBytes", "threadCount", "classCount", "entries", NamedLongSeries.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\n\t\u0000\u0001\u0000\u0001\u0002\u0000\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u0002\u0004\u0006\u0002\u0005\u0007\u0002\u0006\b\u0002\u0007\n\u001b", objectArray);
            case 3:
                return new MemoryMetrics2();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (MemoryMetrics2.class)
                    {
                        thiis = PARSER;
                        if (thiis == null)
                        {
                            thiis = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = thiis;
                        }
                    }
                }
                return thiis;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MemoryMetrics2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setTimeMillis(final MemoryMetrics2 message, final long value) {
        message.setTimeMillis(value);
    }

    public static void setTotalBytes(final MemoryMetrics2 message, final long value) {
        message.setTotalBytes(value);
    }

    public static void setFreeBytes(final MemoryMetrics2 message, final long value) {
        message.setFreeBytes(value);
    }

    public static void setUsedBytes(final MemoryMetrics2 message, final long value) {
        message.setUsedBytes(value);
    }

    public static void setMaxBytes(final MemoryMetrics2 message, final long value) {
        message.setMaxBytes(value);
    }

    public static void setNativeBytes(final MemoryMetrics2 message, final long value) {
        message.setNativeBytes(value);
    }

    public static void setThreadCount(final MemoryMetrics2 message, final long value) {
        message.setThreadCount(value);
    }

    public static void setClassCount(final MemoryMetrics2 message, final long value) {
        message.setClassCount(value);
    }

    public static void setEntries(final MemoryMetrics2 message, final int index, final GeneratedMessageLite.Builder builder) {
        message.ensureEntriesIsMutable();
        message.entries.set(index, (NamedLongSeries) builder.build());
    }

    public static void addAllEntries(final MemoryMetrics2 message, final Iterable<? extends NamedLongSeries> values) {
        message.addAllEntries(values);
    }

    public static void clearEntries(final MemoryMetrics2 message) {
        message.clearEntries();
    }
}
