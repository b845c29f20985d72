package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Header of an {@link AnalysisReport}. No field of it is read or set in this app.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class ReportHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ReportHeader() {
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {};
                return newMessageInfo(defaultInstance, "\u0001\u0000", objects);
            }
            case 3:
                return new ReportHeader();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ReportHeader.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser parser;

    public static final ReportHeader defaultInstance;

    static {
        ReportHeader defaultInstance2 = new ReportHeader();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ReportHeader.class, defaultInstance2);
    }

    public static ReportHeader getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link ReportHeader}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }
    }
}
