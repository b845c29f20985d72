package unnamed;

public final class ReportBundle extends elh implements ena
{
    public static final ReportBundle DEFAULT_INSTANCE = new ReportBundle();
    private static volatile ene PARSER;
    public ema reports;

    static
    {
        elh.registerDefaultInstance(ReportBundle.class, DEFAULT_INSTANCE);
    }

    private ReportBundle()
    {
        this.reports = emptyProtobufList();
    }

    private void addAllReports(Iterable<? extends ErrorInfo> _reports)
    {
        if (!this.reports.a())
        {
            this.reports = elh.mutableCopy(this.reports);
        }

        eje.addAll(_reports, this.reports);
    }

    public static ProtoBuilder newBuilder()
    {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(eln params, Object fst, Object snd)
    {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                { "a", ErrorInfo.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objectArray);
            case 3:
                return new ReportBundle();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ene thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (ReportBundle.class)
                    {
                        thiis = PARSER;
                        if (thiis == null)
                        {
                            thiis = new elj(DEFAULT_INSTANCE);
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
