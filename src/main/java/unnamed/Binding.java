package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Binding extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Binding defaultInstance;
    private static volatile Parser parser;

    public int a;
    public int b;
    public BindingTarget c;

    private Binding() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        Object[] objArr;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"a", "b", BindingMode.verifier(), "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001", objArr);
            case 3:
                return new Binding();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Binding.class) {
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

    public static Binding defaultInstance() {
        return defaultInstance;
    }

    private final void setMode(BindingMode bindingMode) {
        if (bindingMode == null) {
            throw new NullPointerException();
        }
        a |= 1;
        b = bindingMode.getNumber();
    }

    public static void setMode(Binding binding, BindingMode bindingMode) {
        binding.setMode(bindingMode);
    }

    private final void setTarget(BindingTarget bindingTarget) {
        if (bindingTarget == null) {
            throw new NullPointerException();
        }
        c = bindingTarget;
        a |= 2;
    }

    public static void setTarget(Binding binding, BindingTarget bindingTarget) {
        binding.setTarget(bindingTarget);
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    static {
        Binding binding = new Binding();
        defaultInstance = binding;
        GeneratedMessageLite.registerDefaultInstance(Binding.class, binding);
    }
}
