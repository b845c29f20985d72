package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FailureRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final FailureRecord DEFAULT_INSTANCE = new FailureRecord();
    private static volatile Parser PARSER;
    public IntList codes;
    public int reason;
    public int bitField0;
    public int count;


    static {
        GeneratedMessageLite.registerDefaultInstance(FailureRecord.class, DEFAULT_INSTANCE);
    }

    private FailureRecord() {
        codes = emptyIntList();
    }

    public final HeapFailureReason getReason() {
        HeapFailureReason result = HeapFailureReason.forNumber(reason);
        return result == null ? HeapFailureReason.UNKNOWN : result;
    }

    private void setReason(HeapFailureReason value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        reason = value.getNumber();
    }

    public final int getCount() {
        return count;
    }

    private void setCount(int value) {
        bitField0 |= 2;
        count = value;
    }

    private void addAllCodes(Iterable<? extends Integer> _reports) {
        if (!codes.isModifiable()) {
            codes = GeneratedMessageLite.mutableCopy(codes);
        }

        AbstractMessageLite.addAll(_reports, codes);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                        { "bitField0", "reason", HeapFailureReason.internalGetValueMap(), "count", "codes" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0000\u0002\u0004\u0001\u0003\u0016", objectArray);
            case 3:
                return new FailureRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (FailureRecord.class)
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

    public static FailureRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setReason(final FailureRecord message, final HeapFailureReason value) {
        message.setReason(value);
    }

    public static void setCount(final FailureRecord message, final int value) {
        message.setCount(value);
    }

    public static void addAllCodes(final FailureRecord message, final Iterable<? extends Integer> values) {
        message.addAllCodes(values);
    }

    /** Builds a {@link FailureRecord}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllCodes(Iterable<? extends Integer> value) {
            copyOnWrite();
            ((FailureRecord) instance).addAllCodes(value);
            return this;
        }
    }
}
