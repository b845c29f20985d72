package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamedLongSeries extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NamedLongSeries DEFAULT_INSTANCE = new NamedLongSeries();
    private static volatile Parser PARSER;
    public int bitField0;
    public long size;
    public String name;
    public LongList values;


    static {
        GeneratedMessageLite.registerDefaultInstance(NamedLongSeries.class, DEFAULT_INSTANCE);
    }

    private NamedLongSeries() {
        name = "";
        values = emptyLongList();
    }

    public final String getName() {
        return this.name;
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        name = value;
    }

    private void clearName() {
        bitField0 &= -2;
        name = DEFAULT_INSTANCE.name;
    }

    private void addValues(long value) {
        if (!values.isModifiable()) {
            values = GeneratedMessageLite.mutableCopy(values);
        }
        values.addLong(value);
    }

    private void clearValues() {
        values = emptyLongList();
    }

    private void setSize(long value) {
        bitField0 |= 2;
        size = value;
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
                        { "bitField0", "name", "size", "values" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\b\u0000\u0002\u0002\u0001\u0003\u0017", objectArray);
            case 3:
                return new NamedLongSeries();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (NamedLongSeries.class)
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

    public static NamedLongSeries getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setName(final NamedLongSeries message, final String value) {
        message.setName(value);
    }

    public static void clearName(final NamedLongSeries message) {
        message.clearName();
    }

    public static void addValues(final NamedLongSeries message, final long value) {
        message.addValues(value);
    }

    public static void clearValues(final NamedLongSeries message) {
        message.clearValues();
    }

    public static void setSize(final NamedLongSeries message, final long value) {
        message.setSize(value);
    }
}
