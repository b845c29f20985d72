package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VrResult extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final VrResult DEFAULT_INSTANCE = new VrResult();

    static {
        GeneratedMessageLite.registerDefaultInstance(VrResult.class,
                DEFAULT_INSTANCE);
    }

    private VrResult() {}

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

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
                return new VrResult();
            case 4:
                return new VrResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Guard with lock to avoid instantiating two instances of
                    // parser
                    synchronized (VrResult.class) {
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
