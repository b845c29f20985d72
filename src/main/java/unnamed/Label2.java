package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Label2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Label2 defaultInstance;
    private static volatile Parser parser;

    public int a;
    public String b = "";

    private Label2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"a", "b"});
            case 3:
                return new Label2();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Label2.class) {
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

    public static Label2 defaultInstance() {
        return defaultInstance;
    }

    private final void setText(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            a |= 1;
            b = str;
        }
    }

    public static void setText(Label2 label, String str) {
        label.setText(str);
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    static {
        Label2 label = new Label2();
        defaultInstance = label;
        GeneratedMessageLite.registerDefaultInstance(Label2.class, label);
    }
}
