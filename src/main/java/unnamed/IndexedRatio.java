package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IndexedRatio extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IndexedRatio DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int id;
    public float ratio;
    public int bitField0;


    static {
        DEFAULT_INSTANCE   = new IndexedRatio();
        GeneratedMessageLite.registerDefaultInstance(IndexedRatio.class, DEFAULT_INSTANCE);
    }

    private IndexedRatio() {
    }

    private void setId(int value) {
        bitField0 |= 1;
        id = value;
    }

    private void setRatio(float value) {
        bitField0 |= 2;
        ratio = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                        { "bitField0", "id", "ratio" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0001\u0001", objectArray);
            case 3:
                return new IndexedRatio();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (IndexedRatio.class)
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

    public static IndexedRatio getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setId(final IndexedRatio message, final int value) {
        message.setId(value);
    }

    public static void setRatio(final IndexedRatio message, final float value) {
        message.setRatio(value);
    }

    /** Builds an {@link IndexedRatio}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((IndexedRatio) instance).setId(value);
            return this;
        }

        public Builder setRatio(float value) {
            copyOnWrite();
            ((IndexedRatio) instance).setRatio(value);
            return this;
        }
    }
}
