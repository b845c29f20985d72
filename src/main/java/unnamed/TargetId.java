package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Identifies the target a stored task or a notification option refers to. Its users read no field
 * of it; they only hold, compare and pass it on, so it declares none and keeps what it reads as
 * unknown fields.
 */
public final class TargetId extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final TargetId defaultInstance = new TargetId();

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetId.class, defaultInstance);
    }

    private TargetId() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new TargetId();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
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
