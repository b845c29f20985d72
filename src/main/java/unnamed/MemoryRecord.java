package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MemoryRecord() {
    }

    private final void setKind(MemoryRecordKind memoryRecordKind) {
        if (memoryRecordKind != null) {
            bitField |= 1;
            kind = memoryRecordKind.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private final void addIds(int i) {
        if (!ids.isModifiable()) {
            ids = GeneratedMessageLite.mutableCopy(ids);
        }
        ids.addInt(i);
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
                Object[] objects = {"bitField", "kind", MemoryRecordKind.getInternalVerifier(), "ids"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0000\u0002'", objects);
            }
            case 3:
                return new MemoryRecord();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MemoryRecord.class) {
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

    public int kind;

    public IntList ids = emptyIntList();

    public static final MemoryRecord defaultInstance;

    static {
        MemoryRecord defaultInstance2 = new MemoryRecord();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(MemoryRecord.class, defaultInstance2);
    }

    public static MemoryRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static void setKind(MemoryRecord mr,MemoryRecordKind kind){
        mr.setKind(kind);
    }

    public static void addIds(MemoryRecord mr,int ids){
        mr.addIds(ids);
    }
}
