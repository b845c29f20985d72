package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShortValueMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    /**
     * Must be assigned before the static block registers it. Static initialisers run in textual
     * order.
     */
    public static final ShortValueMessage DEFAULT_INSTANCE = new ShortValueMessage();

    private ShortValueMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        // Cases match MethodToInvoke ordinals, so that enum's order must not change.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object objects[] = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new ShortValueMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The parser is created at most once. Later calls read it from the volatile
                    // field without locking.
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ShortValueMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null)
                                PARSER = messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    return messageParser;
                }
        }
        // Ordinals other than 0 to 6 throw.
        throw new UnsupportedOperationException();
    }

    public static ShortValueMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        // Registers the default instance when the class loads.
        GeneratedMessageLite.registerDefaultInstance(ShortValueMessage.class, DEFAULT_INSTANCE);
    }
}
