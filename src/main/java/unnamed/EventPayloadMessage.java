/*
 * Defines a protobuf-lite message with no declared field objects. The runtime drives it through
 * dynamicMethod, which picks its answer by the request ordinal: an initialized flag, schema info,
 * a new instance, a builder, the default instance or a parser built lazily. The static initializer
 * registers the default instance so lookups by class succeed.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventPayloadMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    /**
     * Volatile so that a parser assigned inside the synchronized block is seen fully built by
     * threads on the unsynchronized fast path.
     */
    private static volatile Parser PARSER;
    public static final EventPayloadMessage DEFAULT_INSTANCE = new EventPayloadMessage();


    private EventPayloadMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // The initialized check always answers 1, and the request to store that answer at
                // ordinal 1 is a no-op.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object objects[] = new Object[0];
                    // Because the object array is empty, the schema carries no field names or
                    // types.
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new EventPayloadMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        // The second null check under the class lock means only one parser is ever
                        // created, even if several threads race here.
                        synchronized (EventPayloadMessage.class) {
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

    public static EventPayloadMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(EventPayloadMessage.class, DEFAULT_INSTANCE);
    }
}
