/*
 * Defines a protobuf-lite message with no declared field objects. Its dynamicMethod answers each
 * runtime request by the request's ordinal, returning a fresh instance, a builder, the shared
 * default instance or a parser created on first use. The static initializer registers the default
 * instance with the runtime.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BooleanMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    /**
     * Volatile so that the double-checked locking below publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    public static final BooleanMessage DEFAULT_INSTANCE = new BooleanMessage();

    private BooleanMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Always reports the message as initialized, and the memo-setting request at
                // ordinal 1 is ignored.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object objects[] = new Object[0];
                    // The empty object array supplies no field names or types to the schema.
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new BooleanMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        // Rechecks under the class lock, so concurrent first callers create only
                        // one parser.
                        synchronized (BooleanMessage.class) {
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

    public static BooleanMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(BooleanMessage.class, DEFAULT_INSTANCE);
    }
}
