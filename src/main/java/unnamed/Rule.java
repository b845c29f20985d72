package unnamed;

public final class Rule extends GeneratedMessage implements ProtoMessageType {
    public static final Rule defaultInstance;
    private static volatile MessageParser parser;

    public int a;
    public Object c;
    public int b = 0;
    public String d = "";
    public MessageList e = GeneratedMessage.emptyProtobufList();

    private Rule() {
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
                objArr = new Object[]{"c", "b", "a", Binding.class, RuleType.verifier(), "e", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001<\u0000\u0002?\u0000\u0003\u001a\u0004\b\u0002", objArr);
            case 3:
                return new Rule();
            case 4:
                return new MessageBuilder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Rule.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Rule defaultInstance() {
        return defaultInstance;
    }

    private final void setBinding(Binding binding) {
        if (binding == null) {
            throw new NullPointerException();
        }
        c = binding;
        b = 1;
    }

    private final void setLabel(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        a |= 4;
        d = str;
    }

    private final void addAllEntries(Iterable iterable) {
        if (!e.isModifiable()) {
            e = GeneratedMessage.mutableCopy(e);
        }
        ProtoMessageLite.addAll(iterable, e);
    }

    public static void setBinding(Rule rule, Binding binding) {
        rule.setBinding(binding);
    }

    public static void setLabel(Rule rule, String str) {
        rule.setLabel(str);
    }

    public static void addAllEntries(Rule rule, Iterable iterable) {
        rule.addAllEntries(iterable);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    static {
        Rule rule = new Rule();
        defaultInstance = rule;
        GeneratedMessage.registerDefaultInstance(Rule.class, rule);
    }
}
