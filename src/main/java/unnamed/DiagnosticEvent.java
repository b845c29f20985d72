package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DiagnosticEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private DiagnosticEvent() {
    }

    private final void setDurationMillis(long j) {
        bitField |= 1;
        durationMillis = j;
    }

    private final void setEnabled(boolean z) {
        bitField |= 2;
        enabled = z;
    }

    private final void setPriority(int i) {
        bitField |= 4;
        priority = i;
    }

    private final void setMessage(String str) {
        if (str != null) {
            bitField |= 8;
            message = str;
            return;
        }
        throw new NullPointerException();
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "durationMillis", "enabled", "priority", "message"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0000\u0002\u0007\u0001\u0003\u0004\u0002\u0004\b\u0003", objects);
            }
            case 3:
                return new DiagnosticEvent();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (DiagnosticEvent.class) {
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

    public long durationMillis;

    public boolean enabled;

    public int priority;

    public String message = "";

    public static final DiagnosticEvent defaultInstance;

    static {
        DiagnosticEvent defaultInstance2 = new DiagnosticEvent();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticEvent.class, defaultInstance2);
    }

    public static DiagnosticEvent getDefaultInstance() {
        return defaultInstance;
    }

    public static void setDurationMillis(DiagnosticEvent dr,long l){
        dr.setDurationMillis(l);
    }

    public static void setEnabled(DiagnosticEvent dr,boolean enabled){
        dr.setEnabled(enabled);
    }


    public static void setPriority(DiagnosticEvent dr,int priority){
        dr.setPriority(priority);
    }


    public static void setMessage(DiagnosticEvent dr, String msg){
        dr.setMessage(msg);

    }
}
