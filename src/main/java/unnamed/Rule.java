package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Rule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Rule defaultInstance;
    private static volatile Parser parser;

    public int a;
    public Object c;
    public int b = 0;
    public String d = "";
    public ProtobufList e = GeneratedMessageLite.emptyProtobufList();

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
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Rule.class) {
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
            e = GeneratedMessageLite.mutableCopy(e);
        }
        AbstractMessageLite.addAll(iterable, e);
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

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    static {
        Rule rule = new Rule();
        defaultInstance = rule;
        GeneratedMessageLite.registerDefaultInstance(Rule.class, rule);
    }
}
