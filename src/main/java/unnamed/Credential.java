package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Credential extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Credential defaultInstance;
    private static volatile Parser parser;

    public int a;
    public String b = "";
    public long c;

    private Credential() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u0002\u0001\u0004\b\u0000", new Object[]{"a", "c", "b"});
            case 3:
                return new Credential();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Credential.class) {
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

    public static Credential defaultInstance() {
        return defaultInstance;
    }

    private final void setToken(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 1;
        b = str;
    }

    public final long getExpiresAt() {
        return c;
    }

    private final void setExpiresAt(long j) {
        a |= 2;
        c = j;
    }

    public static void setExpiresAt(Credential credential, long j) {
        credential.setExpiresAt(j);
    }

    public static void setToken(Credential credential, String str) {
        credential.setToken(str);
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    public final String getToken() {
        return b;
    }

    static {
        Credential credential = new Credential();
        defaultInstance = credential;
        GeneratedMessageLite.registerDefaultInstance(Credential.class, credential);
    }
}
