package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportBundle extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ReportBundle DEFAULT_INSTANCE = new ReportBundle();
    private static volatile Parser PARSER;
    public ProtobufList reports;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ReportBundle.class, DEFAULT_INSTANCE);
    }

    private ReportBundle()
    {
        this.reports = emptyProtobufList();
    }

    private void addAllReports(Iterable<? extends ErrorInfo> _reports)
    {
        if (!this.reports.isModifiable())
        {
            this.reports = GeneratedMessageLite.mutableCopy(this.reports);
        }

        AbstractMessageLite.addAll(_reports, this.reports);
    }

    public static GeneratedMessageLite.Builder newBuilder()
    {
        return (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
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
                { "reports", ErrorInfo.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objectArray);
            case 3:
                return new ReportBundle();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (ReportBundle.class)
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

    public static ReportBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void addAllReports(final ReportBundle message, final Iterable<? extends ErrorInfo> values) {
        message.addAllReports(values);
    }
}
