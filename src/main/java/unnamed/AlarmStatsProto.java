package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Start and launch counts of one named service.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class AlarmStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private AlarmStatsProto() {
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

    public final boolean hasStartServiceCount() {
        return (bitField & 2) != 0;
    }

    public final int getStartServiceCount() {
        return startServiceCount;
    }

    private void setStartServiceCount(int value) {
        bitField |= 2;
        startServiceCount = value;
    }

    public final boolean hasLaunchCount() {
        return (bitField & 4) != 0;
    }

    public final int getLaunchCount() {
        return launchCount;
    }

    private void setLaunchCount(int value) {
        bitField |= 4;
        launchCount = value;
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
                Object[] objects = {"bitField", "identifier", "startServiceCount", "launchCount"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\u0004\u0001\u0003\u0004\u0002", objects);
            }
            case 3:
                return new AlarmStatsProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (AlarmStatsProto.class) {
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

    public int startServiceCount;

    public int launchCount;

    public static final AlarmStatsProto defaultInstance;

    static {
        AlarmStatsProto defaultInstance2 = new AlarmStatsProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(AlarmStatsProto.class, defaultInstance2);
    }

    public static AlarmStatsProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link AlarmStatsProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setStartServiceCount(int value) {
            copyOnWrite();
            ((AlarmStatsProto) instance).setStartServiceCount(value);
            return this;
        }

        public Builder setLaunchCount(int value) {
            copyOnWrite();
            ((AlarmStatsProto) instance).setLaunchCount(value);
            return this;
        }

        public Builder setServiceName(ServiceNameProto value) {
            copyOnWrite();
            ((AlarmStatsProto) instance).setIdentifier(value);
            return this;
        }
    }
}
