package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnalysisReport extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AnalysisReport DEFAULT_INSTANCE = new AnalysisReport();
    private static volatile Parser PARSER;
    public int bitField0;
    public ReportHeader header;
    public FailureRecord failure;
    public IndexedRatio measurement;


    static {
        GeneratedMessageLite.registerDefaultInstance(AnalysisReport.class, DEFAULT_INSTANCE);
    }

    private AnalysisReport() {
    }

    private void setHeader(ReportHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        header = value;
        bitField0 |= 1;
    }

    private void setFailure(FailureRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        failure = value;
        bitField0 |= 2;
    }

    private void setMeasurement(IndexedRatio value) {
        if (value == null) {
            throw new NullPointerException();
        }
        measurement = value;
        bitField0 |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd)
    {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                { "bitField0", "header", "failure", "measurement" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001\u0003\t\u0002", objectArray);
            case 3:
                return new AnalysisReport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (AnalysisReport.class)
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

    public static AnalysisReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setHeader(final AnalysisReport message, final ReportHeader value) {
        message.setHeader(value);
    }

    public static void setFailure(final AnalysisReport message, final FailureRecord value) {
        message.setFailure(value);
    }

    public static void setMeasurement(final AnalysisReport message, final IndexedRatio value) {
        message.setMeasurement(value);
    }

    /** Builds an {@link AnalysisReport}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFailure(FailureRecord value) {
            copyOnWrite();
            ((AnalysisReport) instance).setFailure(value);
            return this;
        }

        public Builder setMeasurement(IndexedRatio value) {
            copyOnWrite();
            ((AnalysisReport) instance).setMeasurement(value);
            return this;
        }
    }
}
