package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ErrorInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ErrorDetails details;
    public int level;
    public int bitField0;


    static {
        DEFAULT_INSTANCE = new ErrorInfo();
        GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, DEFAULT_INSTANCE);
    }

    private ErrorInfo() {
    }

    private void setLevel(ErrorLevel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        level = value.getNumber();
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd) {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                        { "bitField0", "level", ErrorLevel.internalGetValueMap(), "details" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001", objectArray);
            case 3:
                return new ErrorInfo();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (ErrorInfo.class)
                    {
                        thiis = PARSER;
                        if (thiis == null)
                        {
                            thiis = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = thiis;
                        }
                    }
                }
                return thiis;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setLevel(final ErrorInfo message, final ErrorLevel value) {
        message.setLevel(value);
    }

    public static void setDetails(final ErrorInfo message, final GeneratedMessageLite.Builder builder) {
        message.details = (ErrorDetails) builder.build();
        message.bitField0 |= 2;
    }
}
