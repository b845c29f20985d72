package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Alert extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Alert defaultInstance;
    private static volatile Parser parser;

    public int a;
    public String b = "";
    public String c = "";
    public Style d;
    public CustomPayload e;

    private Alert() {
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
                objArr = new Object[]{"a", "b", "d", "c", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u001e\u0004\u0000\u0000\u0000\u0001\b\u0000\u0003\t\u0002\u0004\b\u0001\u001e\t\u0003", objArr);
            case 3:
                return new Alert();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Alert.class) {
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

    public static Alert defaultInstance() {
        return defaultInstance;
    }

    private final void setTitle(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            a |= 1;
            b = str;
        }
    }

    private final void setBody(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            a |= 2;
            c = str;
        }
    }

    private final void setStyle(Style style) {
        if (style == null) {
            throw new NullPointerException();
        } else {
            d = style;
            a |= 4;
        }
    }

    private final void setTiming(CustomPayload customPayload) {
        if (customPayload == null) {
            throw new NullPointerException();
        } else {
            e = customPayload;
            a |= 8;
        }
    }

    public static void setTiming(Alert alert, CustomPayload customPayload) {
        alert.setTiming(customPayload);
    }

    public static void setStyle(Alert alert, Style style) {
        alert.setStyle(style);
    }

    public static void setBody(Alert alert, String str) {
        alert.setBody(str);
    }

    public static void setTitle(Alert alert, String str) {
        alert.setTitle(str);
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    static {
        Alert alert = new Alert();
        defaultInstance = alert;
        GeneratedMessageLite.registerDefaultInstance(Alert.class, alert);
    }
}
