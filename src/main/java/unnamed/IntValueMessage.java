/*
 * Defines a protobuf-lite message with no field objects in its schema. Each runtime request
 * reaches dynamicMethod, whose ordinal switch returns an initialized flag, schema info, a new
 * instance, a builder, the default instance or a parser created lazily. The static block registers
 * the default instance with the runtime.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntValueMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    /**
     * Volatile so the lazily created parser is published correctly to threads reading it without
     * the lock.
     */
    private static volatile Parser PARSER;
    public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();

    private IntValueMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Always answers that the message is initialized; ordinal 1, which would store
                // that answer, returns null and changes nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object objects[] = new Object[0];
                    // No field objects are given, so the schema has nothing to describe.
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new IntValueMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        // Locks on the class and checks again, so threads racing on the first call
                        // share a single parser.
                        synchronized (IntValueMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null)
                                PARSER = messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    return messageParser;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static IntValueMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(IntValueMessage.class, DEFAULT_INSTANCE);
    }
}
