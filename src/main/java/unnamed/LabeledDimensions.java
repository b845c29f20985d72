package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LabeledDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final LabeledDimensions DEFAULT_INSTANCE = new LabeledDimensions();
    private static volatile Parser PARSER;
    public int bitField0;
    public int depth;
    public int height;
    public String summary;
    public String title;
    public int width;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(LabeledDimensions.class, DEFAULT_INSTANCE);
    }

    private LabeledDimensions()
    {
        this.title = "";
        this.summary = "";
    }

    private void setTitle(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }

        bitField0 |= 1;
        this.title = value;
    }

    private void setWidth(int value)
    {
        bitField0 |= 2;
        this.width = value;
    }

    private void setHeight(int value)
    {
        bitField0 |= 4;
        this.height = value;
    }

    private void setSummary(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }

        bitField0 |= 8;
        this.summary = value;
    }

    private void setDepth(int value)
    {
        bitField0 |= 16;
        this.depth = value;
    }

    public static GeneratedMessageLite.Builder newBuilder()
    {
        return (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd)
    {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray =
                        { "bitField0", "title", "width", "height", "summary", "depth" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002\u0004\u0001\u0003\u0004\u0002\u0004\b\u0003\u0005\u0004\u0004", objectArray);
            case 3:
                return new LabeledDimensions();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (LabeledDimensions.class)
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

    public static LabeledDimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setTitle(final LabeledDimensions message, final String value) {
        message.setTitle(value);
    }

    public static void setWidth(final LabeledDimensions message, final int value) {
        message.setWidth(value);
    }

    public static void setHeight(final LabeledDimensions message, final int value) {
        message.setHeight(value);
    }

    public static void setSummary(final LabeledDimensions message, final String value) {
        message.setSummary(value);
    }

    public static void setDepth(final LabeledDimensions message, final int value) {
        message.setDepth(value);
    }
}
