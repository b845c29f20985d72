package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryAlert extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MemoryAlert() {
    }

    private final void setType(MemoryAlertType memoryAlertType) {
        if (memoryAlertType != null) {
            bitField |= 1;
            type = memoryAlertType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private final void setSampleCount(int i) {
        bitField |= 2;
        sampleCount = i;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "type", MemoryAlertType.getInternalVerifier(), "sampleCount"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001", objects);
            }
            case 3:
                return new MemoryAlert();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MemoryAlert.class) {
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

    public int type;

    public int sampleCount;

    public static final MemoryAlert defaultInstance;

    static {
        MemoryAlert defaultInstance2 = new MemoryAlert();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(MemoryAlert.class, defaultInstance2);
    }

    public static MemoryAlert getDefaultInstance() {
        return defaultInstance;
    }

    public static void setType(MemoryAlert memoryAlert,MemoryAlertType type){
        memoryAlert.setType(type);
    }


    public static void setSampleCount(MemoryAlert memoryAlert,int sampleCount){
        memoryAlert.setSampleCount(sampleCount);
    }

    /** Builds a {@link MemoryAlert}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setType(MemoryAlertType value) {
            copyOnWrite();
            ((MemoryAlert) instance).setType(value);
            return this;
        }

        public Builder setSampleCount(int value) {
            copyOnWrite();
            ((MemoryAlert) instance).setSampleCount(value);
            return this;
        }
    }
}
