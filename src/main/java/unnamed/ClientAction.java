package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One preference setting sent to the server: the key and the preference.
 * The project gives no wire format for it: the fields are numbered 1, 2, ... in the order
 * they are declared here.
 */
public final class ClientAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientAction defaultInstance;
    private static volatile Parser parser;

    public int bitField0_;
    public PreferenceKeyMessage key_;
    public int preference_;

    private ClientAction() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "key_", "preference_", NotifyPreferenceValue.verifier()};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\f\u0001", objects);
            case 3:
                return new ClientAction();
            case 4:
                return new ClientActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ClientAction.class) {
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

    public static ClientActionBuilder newBuilder() {
        return (ClientActionBuilder) defaultInstance.createBuilder();
    }

    static void setKey(ClientAction message, PreferenceKeyMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.key_ = value;
        message.bitField0_ |= 1;
    }

    static void setPreference(ClientAction message, NotifyPreferenceValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.preference_ = value.getNumber();
        message.bitField0_ |= 2;
    }

    static {
        ClientAction message = new ClientAction();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ClientAction.class, message);
    }
}
