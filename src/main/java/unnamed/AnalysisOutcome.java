package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnalysisOutcome extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AnalysisOutcome DEFAULT_INSTANCE = new AnalysisOutcome();
    private static volatile Parser PARSER;
    public int bitField0;
    public int code;
    public int statusValue;
    public AnalysisReport report;

    static {
        GeneratedMessageLite.registerDefaultInstance(AnalysisOutcome.class, DEFAULT_INSTANCE);
    }

    private AnalysisOutcome() {
        code = 1;
    }

    private void setStatus(AnalysisStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        statusValue = value.getNumber();
    }

    private void setCode(int value) {
        bitField0 |= 2;
        code = value;
    }

    private void setReport(AnalysisReport value) {
        if (value == null) {
            throw new NullPointerException();
        }
        report = value;
        bitField0 |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd) {
        switch (params.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                        { "bitField0", "statusValue", AnalysisStatus.internalGetValueMap(), "code", "report" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001\u0003\t\u0002", objectArray);
            case 3:
                return new AnalysisOutcome();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null) {
                    synchronized (AnalysisOutcome.class) {
                        thiis = PARSER;
                        if (thiis == null) {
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

    public static AnalysisOutcome getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStatus(final AnalysisOutcome message, final AnalysisStatus value) {
        message.setStatus(value);
    }

    public static void setCode(final AnalysisOutcome message, final int value) {
        message.setCode(value);
    }

    public static void setReport(final AnalysisOutcome message, final AnalysisReport value) {
        message.setReport(value);
    }

    /** Builds an {@link AnalysisOutcome}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setReport(AnalysisReport value) {
            copyOnWrite();
            ((AnalysisOutcome) instance).setReport(value);
            return this;
        }
    }
}
