package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PerformanceSample extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final PerformanceSample DEFAULT_INSTANCE = new PerformanceSample();
    public int a;
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";

    public String h = "";
    public int i;

    public String j = "";

    public ProtobufList k;
    
    public float b;
    public int c;

    private PerformanceSample() {
        this.k = emptyProtobufList();
    }


    static
    {
        GeneratedMessageLite.registerDefaultInstance(PerformanceSample.class, DEFAULT_INSTANCE);
    }

    
    // setter
    private final void setRatio(float value) {
        a |= 1;
        this.b = value;
    }

    // setter
    private final void setKind(SampleKind value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 2;
        c = value.getNumber();
    }

    // setter
    private final void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 4;
        this.d = value;
    }

    // setter
    private final void setCategory(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 8;
        this.e = value;
    }

    // setter
    private final void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 16;
        this.f = value;
    }

    // setter
    private final void setRegion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 32;
        this.g = value;
    }

    // setter
    private final void setHost(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 64;
        this.h = value;
    }

    // setter
    private final void setCount(int value) {
        a |= 128;
        i = value;
    }

    // setter
    private final void setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        a |= 256;
        this.j = value;
    }

    // copies the shared empty list before the first add
    private final void addEntries(PerformanceEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!k.isModifiable()) {
            this.k = mutableCopy(k);
        }
        k.add(value);
    }
    

    
    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder)PerformanceSample.DEFAULT_INSTANCE.createBuilder();
    }

    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(PerformanceSample.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0002\f\n\u0000\u0001\u0000\u0002\u0001\u0000\u0003\f\u0001\u0004\b\u0002\u0005\b\u0003\u0006\b\u0004\u0007\b\u0005\b\b\u0006\t\u0004\u0007\n\b\b\f\u001b", new Object[] { "a", "b", "c", SampleKind.getVerifier(), "d", "e", "f", "g", "h", "i", "j", "k", PerformanceEntry.class });
            }
            case 3: {
                return new PerformanceSample();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return PerformanceSample.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PerformanceSample.PARSER;
                if (parser == null) {
                    synchronized (PerformanceSample.class) {
                        final Parser current = PerformanceSample.PARSER;
                        if (current == null) {
                            parser = new DefaultInstanceBasedParser(PerformanceSample.DEFAULT_INSTANCE);
                            PerformanceSample.PARSER = parser;
                        }
                        else {
                            parser = current;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    
    public static PerformanceSample getDefaultInstance() {
        return PerformanceSample.DEFAULT_INSTANCE;
    }

    // accessor
    public static void setRatio(final PerformanceSample message, final float ratio) {
        message.setRatio(ratio);
    }

    // accessor
    public static void setKind(final PerformanceSample message, final SampleKind kind) {
        message.setKind(kind);
    }

    // accessor
    public static void setLabel(final PerformanceSample message, final String label) {
        message.setLabel(label);
    }

    // accessor
    public static void setCategory(final PerformanceSample message, final String category) {
        message.setCategory(category);
    }

    // accessor
    public static void setSource(final PerformanceSample message, final String source) {
        message.setSource(source);
    }

    // accessor
    public static void setRegion(final PerformanceSample message, final String region) {
        message.setRegion(region);
    }

    // accessor
    public static void setHost(final PerformanceSample message, final String host) {
        message.setHost(host);
    }

    // accessor
    public static void setCount(final PerformanceSample message, final int count) {
        message.setCount(count);
    }

    // accessor
    public static void setVersion(final PerformanceSample message, final String version) {
        message.setVersion(version);
    }

    // accessor
    public static void addEntries(final PerformanceSample message, final PerformanceEntry performanceEntry) {
        message.addEntries(performanceEntry);
    }


    
}
