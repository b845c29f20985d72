package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Health measurements of one named process.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class MeasurementsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MeasurementsProto() {
    }

    public final ServiceNameProto getIdentifier() {
        return identifier == null ? ServiceNameProto.getDefaultInstance() : identifier;
    }

    private void setIdentifier(ServiceNameProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 1;
        identifier = value;
    }

    public final boolean hasUserTimeMs() {
        return (bitField & 2) != 0;
    }

    public final long getUserTimeMs() {
        return userTimeMs;
    }

    private void setUserTimeMs(long value) {
        bitField |= 2;
        userTimeMs = value;
    }

    public final boolean hasSystemTimeMs() {
        return (bitField & 4) != 0;
    }

    public final long getSystemTimeMs() {
        return systemTimeMs;
    }

    private void setSystemTimeMs(long value) {
        bitField |= 4;
        systemTimeMs = value;
    }

    public final boolean hasStartsCount() {
        return (bitField & 8) != 0;
    }

    public final long getStartsCount() {
        return startsCount;
    }

    private void setStartsCount(long value) {
        bitField |= 8;
        startsCount = value;
    }

    public final boolean hasCrashesCount() {
        return (bitField & 16) != 0;
    }

    public final long getCrashesCount() {
        return crashesCount;
    }

    private void setCrashesCount(long value) {
        bitField |= 16;
        crashesCount = value;
    }

    public final boolean hasAnrCount() {
        return (bitField & 32) != 0;
    }

    public final long getAnrCount() {
        return anrCount;
    }

    private void setAnrCount(long value) {
        bitField |= 32;
        anrCount = value;
    }

    public final boolean hasForegroundMs() {
        return (bitField & 64) != 0;
    }

    public final long getForegroundMs() {
        return foregroundMs;
    }

    private void setForegroundMs(long value) {
        bitField |= 64;
        foregroundMs = value;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "identifier", "userTimeMs", "systemTimeMs", "startsCount", "crashesCount", "anrCount", "foregroundMs"};
                return newMessageInfo(defaultInstance, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0000\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u0002\u0004\u0006\u0002\u0005\u0007\u0002\u0006", objects);
            }
            case 3:
                return new MeasurementsProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (MeasurementsProto.class) {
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

    public ServiceNameProto identifier;

    public long userTimeMs;

    public long systemTimeMs;

    public long startsCount;

    public long crashesCount;

    public long anrCount;

    public long foregroundMs;

    public static final MeasurementsProto defaultInstance;

    static {
        MeasurementsProto defaultInstance2 = new MeasurementsProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(MeasurementsProto.class, defaultInstance2);
    }

    public static MeasurementsProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link MeasurementsProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setUserTimeMs(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setUserTimeMs(value);
            return this;
        }

        public Builder setSystemTimeMs(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setSystemTimeMs(value);
            return this;
        }

        public Builder setStartsCount(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setStartsCount(value);
            return this;
        }

        public Builder setCrashesCount(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setCrashesCount(value);
            return this;
        }

        public Builder setAnrCount(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setAnrCount(value);
            return this;
        }

        public Builder setForegroundMs(long value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setForegroundMs(value);
            return this;
        }

        public Builder setProcessName(ServiceNameProto value) {
            copyOnWrite();
            ((MeasurementsProto) instance).setIdentifier(value);
            return this;
        }
    }
}
