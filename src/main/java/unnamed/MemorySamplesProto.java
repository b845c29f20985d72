package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The memory samples {@link MemorySampler} keeps, as it stores them: the hash of the process they
 * were taken in and the samples, total PSS in kB.
 */
public final class MemorySamplesProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MemorySamplesProto DEFAULT_INSTANCE = new MemorySamplesProto();
    private static volatile Parser PARSER;
    public int bitField0;
    public int processHash;
    public IntList samples;

    static {
        GeneratedMessageLite.registerDefaultInstance(MemorySamplesProto.class, DEFAULT_INSTANCE);
    }

    private MemorySamplesProto() {
        samples = emptyIntList();
    }

    public final boolean hasProcessHash() {
        return (bitField0 & 1) != 0;
    }

    public final int getProcessHash() {
        return processHash;
    }

    /** Returns a new message with no process hash and no samples. */
    public static MemorySamplesProto empty() {
        return new MemorySamplesProto();
    }

    /** Returns a message with the given process hash and samples. */
    public static MemorySamplesProto of(int processHash, Iterable<? extends Integer> samples) {
        MemorySamplesProto message = new MemorySamplesProto();
        message.bitField0 |= 1;
        message.processHash = processHash;
        message.samples = GeneratedMessageLite.mutableCopy(message.samples);
        AbstractMessageLite.addAll(samples, message.samples);
        return message;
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
                Object[] objectArray = { "bitField0", "processHash", "samples" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0000\u0002\u0016", objectArray);
            case 3:
                return new MemorySamplesProto();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (MemorySamplesProto.class)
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

    public static MemorySamplesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
