package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemorySample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MemorySample() {
    }

    private final void setLevel(MemorySampleLevel memorySampleLevel) {
        if (memorySampleLevel != null) {
            bitField |= 1;
            level = memorySampleLevel.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private final void setValue(int i) {
        bitField |= 2;
        value = i;
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "level", MemorySampleLevel.getInternalVerifier(), "value"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001", objects);
            }
            case 3:
                return new MemorySample();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MemorySample.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser parser;

    public int bitField;

    public int level = 4;

    public int value;

    public static final MemorySample defaultInstance;

    static {
        MemorySample defaultInstance2 = new MemorySample();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(MemorySample.class, defaultInstance2);
    }

    public static MemorySample getDefaultInstance() {
        return defaultInstance;
    }


    public static void setLevel(MemorySample memorySample,MemorySampleLevel memorySampleLevel){
        memorySample.setLevel(memorySampleLevel);
    }

    public static void setValue(MemorySample memorySample,int value){
        memorySample.setValue(value);
    }

}
