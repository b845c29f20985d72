package unnamed;

public final class ExportRequest extends elh
        implements ena {

    public static final ExportRequest DEFAULT_INSTANCE = new ExportRequest();

    static {
        elh.registerDefaultInstance(ExportRequest.class,
                DEFAULT_INSTANCE);
    }

    private ExportRequest() {}

    @Override
    protected final Object dynamicMethod(eln method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0000", objects);
            case 3:
                return new ExportRequest();
            case 4:
                return new ExportRequestBuilderImpl();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ene parser = PARSER;
                if (parser == null) {
                    // Guard with lock to avoid instantiating two instances of
                    // parser
                    synchronized (ExportRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new elj(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile ene PARSER;
}
