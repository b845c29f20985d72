/*
 * Defines a protobuf-lite message with no field objects in its schema. dynamicMethod answers
 * runtime requests by ordinal, returning a flag, schema info, a fresh instance, a builder, the
 * shared default instance or a parser created on first request. Class loading registers the
 * default instance with the runtime.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagsMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    /**
     * Volatile, which the double-checked locking below relies on to publish the parser safely
     * between threads.
     */
    private static volatile Parser PARSER;
    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();

    private FlagsMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Always reports the message as initialized, and the request at ordinal 1 to store
                // that result is ignored.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object objects[] = new Object[0];
                    // An empty object array, so no fields are described to the runtime.
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new FlagsMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        // Rechecks after taking the class lock, so a parser built by another
                        // thread is reused instead of replaced.
                        synchronized (FlagsMessage.class) {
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

    public static FlagsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }
}
