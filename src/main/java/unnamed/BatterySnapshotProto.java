package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A stored health snapshot with the time, version and event it was taken for.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class BatterySnapshotProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private BatterySnapshotProto() {
    }

    public final boolean hasStats() {
        return (bitField & 1) != 0;
    }

    public final AppHealthProto getStats() {
        return stats == null ? AppHealthProto.getDefaultInstance() : stats;
    }

    private void setStats(AppHealthProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 1;
        stats = value;
    }

    public final boolean hasElapsedTime() {
        return (bitField & 2) != 0;
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }

    private void setElapsedTime(long value) {
        bitField |= 2;
        elapsedTime = value;
    }

    public final boolean hasCurrentTime() {
        return (bitField & 4) != 0;
    }

    public final long getCurrentTime() {
        return currentTime;
    }

    private void setCurrentTime(long value) {
        bitField |= 4;
        currentTime = value;
    }

    public final boolean hasVersion() {
        return (bitField & 8) != 0;
    }

    public final long getVersion() {
        return version;
    }

    private void setVersion(long value) {
        bitField |= 8;
        version = value;
    }

    public final boolean hasVersionHash() {
        return (bitField & 16) != 0;
    }

    public final String getVersionHash() {
        return versionHash;
    }

    private void setVersionHash(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 16;
        versionHash = value;
    }

    public final boolean hasProcessState() {
        return (bitField & 32) != 0;
    }

    public final int getProcessStateValue() {
        return processState;
    }

    private void setProcessState(int value) {
        bitField |= 32;
        processState = value;
    }

    public final boolean hasEventName() {
        return (bitField & 64) != 0;
    }

    public final String getEventName() {
        return eventName;
    }

    private void setEventName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 64;
        eventName = value;
    }

    public final boolean hasEventNameConstant() {
        return (bitField & 128) != 0;
    }

    public final boolean getEventNameConstant() {
        return eventNameConstant;
    }

    private void setEventNameConstant(boolean value) {
        bitField |= 128;
        eventNameConstant = value;
    }

    public final boolean hasExtension() {
        return (bitField & 256) != 0;
    }

    public final ByteString getExtension() {
        return extension;
    }

    private void setExtension(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 256;
        extension = value;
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
                Object[] objects = {"bitField", "stats", "elapsedTime", "currentTime", "version", "versionHash", "processState", ProcessStateProto.getInternalVerifier(), "eventName", "eventNameConstant", "extension"};
                return newMessageInfo(defaultInstance, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\t\u0000\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\b\u0004\u0006\f\u0005\u0007\b\u0006\b\u0007\u0007\t\n\b", objects);
            }
            case 3:
                return new BatterySnapshotProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (BatterySnapshotProto.class) {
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

    public AppHealthProto stats;

    public long elapsedTime;

    public long currentTime;

    public long version;

    public String versionHash = "";

    public int processState;

    public String eventName = "";

    public boolean eventNameConstant;

    public ByteString extension = ByteString.EMPTY;

    public static final BatterySnapshotProto defaultInstance;

    static {
        BatterySnapshotProto defaultInstance2 = new BatterySnapshotProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(BatterySnapshotProto.class, defaultInstance2);
    }

    public static BatterySnapshotProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link BatterySnapshotProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setStats(AppHealthProto value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setStats(value);
            return this;
        }

        public Builder setElapsedTime(long value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setElapsedTime(value);
            return this;
        }

        public Builder setCurrentTime(long value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setCurrentTime(value);
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setVersion(value);
            return this;
        }

        public Builder setVersionHash(String value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setVersionHash(value);
            return this;
        }

        public Builder setProcessStateValue(int value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setProcessState(value);
            return this;
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setEventName(value);
            return this;
        }

        public Builder setEventNameConstant(boolean value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setEventNameConstant(value);
            return this;
        }

        public Builder setExtension(ByteString value) {
            copyOnWrite();
            ((BatterySnapshotProto) instance).setExtension(value);
            return this;
        }
    }
}
