/*
 * Defines a protobuf-lite message whose schema lists no field objects. dynamicMethod switches on
 * the runtime's request ordinal to return an initialized flag, schema info, a new instance, a
 * builder, the default instance or a parser created on first use. The static block registers the
 * default instance so the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DaydreamEventMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    /**
     * Volatile field read once into a local, so the fast path costs only one volatile read.
     */
    private static volatile Parser parser;
    public static final DaydreamEventMessage DEFAULT_INSTANCE = new DaydreamEventMessage();

    private DaydreamEventMessage() {

    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Reports the message as always initialized; ordinal 1, which would store that
                // flag, does nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    // No field objects are passed, so the schema describes no fields.
                    Object objects[] = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\0", objects);
                }
            case 3:
                return new DaydreamEventMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser messageParser = parser;
                    if (messageParser == null)
                        synchronized (DaydreamEventMessage.class) {
                            messageParser =  parser;
                            if (messageParser == null) {
                                messageParser = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    return messageParser;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static DaydreamEventMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(DaydreamEventMessage.class, DEFAULT_INSTANCE);
    }
}
