package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Options extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Options defaultInstance;
    private static volatile Parser parser;

    public int a;
    public String b = "";
    public String c = "";
    public String d = "";
    public TargetId e;
    public CustomPayload f;

    private Options() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        Object[] objArr;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"a", "b", "c", "d", "e", "f"};
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0000\u0000\u0002\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\t\u0004\u0006\t\u0005", objArr);
            case 3:
                return new Options();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Options.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Options defaultInstance() {
        return defaultInstance;
    }

    public final String getDescription() {
        return c;
    }

    public final boolean hasName() {
        return (a & 2) != 0;
    }

    public final TargetId getIcon() {
        if (e == null) return TargetId.defaultInstance;
        return e;
    }

    public final CustomPayload getLayout() {
        if (f == null) return CustomPayload.defaultInstance;
        return f;
    }

    public final String getName() {
        return b;
    }

    public final String getHint() {
        return d;
    }

    public final boolean hasDescription() {
        return (a & 4) != 0;
    }

    public final boolean hasHint() {
        return (a & 8) != 0;
    }

    static {
        Options options = new Options();
        defaultInstance = options;
        GeneratedMessageLite.registerDefaultInstance(Options.class, options);
    }
}
