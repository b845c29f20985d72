package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * The action buttons of a received notification (Notification3), one Options per button.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class Sound extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Sound defaultInstance;
    private static volatile Parser parser;

    public ProtobufList options_ = emptyProtobufList();

    private Sound() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"options_", Options.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new Sound();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Sound.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Sound defaultInstance() {
        return defaultInstance;
    }

    public final List getOptions() {
        return options_;
    }

    public final int getCount() {
        return options_.size();
    }

    public final Options get(int index) {
        return (Options) options_.get(index);
    }

    static {
        Sound message = new Sound();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(Sound.class, message);
    }
}
