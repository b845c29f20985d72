package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppInfo3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // Field names are looked up by the proto runtime through the message info.
    public int a;
    public long c;
    public String b = "";

    static {
        AppInfo3 appInfo = new AppInfo3();
        DEFAULT_INSTANCE = appInfo;
        registerDefaultInstance(AppInfo3.class, appInfo);
    }

    private AppInfo3() {
    }

    public final String getPackageName() {
        return this.b;
    }

    public final long getVersionCode() {
        return this.c;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\u0002\u0001", new Object[]{"a", "b", "c"});
            case 3:
                return new AppInfo3();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AppInfo3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
