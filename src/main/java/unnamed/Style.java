package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Style extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Style defaultInstance;
    private static volatile Parser parser;

    public int a;
    public float b;
    public int c;
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public int i;
    public String j = "";
    public String k = "";
    public ProtobufList l;

    private Style() {
        this.l = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        Object[] objArr;
        Object obj3;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"a", "b", "e", "f", "g", "h", "i", "j", "c", StyleKind.verifier(), "d", "k", "l", Label2.class};
                obj3 = "\u0001\u000b\u0000\u0001\u0002\f\u000b\u0000\u0001\u0000\u0002\u0001\u0000\u0003\b\u0003\u0004\b\u0004\u0005\b\u0005\u0006\b\u0006\u0007\u0004\u0007\b\b\b\t\f\u0001\n\b\u0002\u000b\b\t\f\u001b";
                break;
            case 3:
                return new Style();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Style.class) {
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
        return newMessageInfo(defaultInstance, (String) obj3, objArr);
    }

    public static Style defaultInstance() {
        return defaultInstance;
    }

    private final void setWeight(float f) {
        a |= 1;
        b = f;
    }

    private final void setKind(StyleKind styleKind) {
        if (styleKind == null) {
            throw new NullPointerException();
        }
        a |= 2;
        c = styleKind.getNumber();
    }

    private final void setTitle(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 4;
        d = str;
    }

    private final void setSubtitle(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 8;
        e = str;
    }

    private final void setColor(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 16;
        f = str;
    }

    private final void setFont(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 32;
        g = str;
    }

    private final void setIcon(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 64;
        h = str;
    }

    private final void setLevel(int i) {
        a |= 128;
        this.i = i;
    }

    private final void setBackground(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 256;
        j = str;
    }

    private final void setBorder(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 512;
        k = str;
    }

    private final void addLabels(Label2 label) {
        if (label == null) {
            throw new NullPointerException();
        }
        if (!l.isModifiable()) {
            l = GeneratedMessageLite.mutableCopy(l);
        }
        l.add(label);
    }

    public static void addLabels(Style style, Label2 label) {
        style.addLabels(label);
    }

    public static void setBorder(Style style, String str) {
        style.setBorder(str);
    }

    public static void setBackground(Style style, String str) {
        style.setBackground(str);
    }

    public static void setLevel(Style style, int i) {
        style.setLevel(i);
    }

    public static void setIcon(Style style, String str) {
        style.setIcon(str);
    }

    public static void setFont(Style style, String str) {
        style.setFont(str);
    }

    public static void setColor(Style style, String str) {
        style.setColor(str);
    }

    public static void setSubtitle(Style style, String str) {
        style.setSubtitle(str);
    }

    public static void setTitle(Style style, String str) {
        style.setTitle(str);
    }

    public static void setKind(Style style, StyleKind styleKind) {
        style.setKind(styleKind);
    }

    public static void setWeight(Style style, float f) {
        style.setWeight(f);
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    static {
        Style style = new Style();
        defaultInstance = style;
        GeneratedMessageLite.registerDefaultInstance(Style.class, style);
    }
}
