package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PhotoSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final PhotoSettings DEFAULT_INSTANCE = new PhotoSettings();

    static {
        GeneratedMessageLite.registerDefaultInstance(PhotoSettings.class,
                DEFAULT_INSTANCE);
    }

    private PhotoSettings() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
            Object arg0,
            Object arg1) {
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
                return new PhotoSettings();
            case 4:
                return new PhotoSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Guard with lock to avoid instantiating two instances of
                    // parser
                    synchronized (PhotoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser PARSER;
}
