package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Health statistics of one named package: its services and its wakeup alarms.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class HistogramSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private HistogramSample() {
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

    public final List getServicesList() {
        return services;
    }

    public final int getServicesCount() {
        return services.size();
    }

    private void ensureServicesIsMutable() {
        if (!services.isModifiable()) {
            services = GeneratedMessageLite.mutableCopy(services);
        }
    }

    private void setServices(int index, AlarmStatsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureServicesIsMutable();
        services.set(index, value);
    }

    private void replaceAllServices(Iterable values) {
        services = emptyProtobufList();
        ensureServicesIsMutable();
        AbstractMessageLite.addAll(values, services);
    }

    public final List getWakeupAlarmsList() {
        return wakeupAlarms;
    }

    public final int getWakeupAlarmsCount() {
        return wakeupAlarms.size();
    }

    private void ensureWakeupAlarmsIsMutable() {
        if (!wakeupAlarms.isModifiable()) {
            wakeupAlarms = GeneratedMessageLite.mutableCopy(wakeupAlarms);
        }
    }

    private void setWakeupAlarms(int index, CounterProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWakeupAlarmsIsMutable();
        wakeupAlarms.set(index, value);
    }

    private void replaceAllWakeupAlarms(Iterable values) {
        wakeupAlarms = emptyProtobufList();
        ensureWakeupAlarmsIsMutable();
        AbstractMessageLite.addAll(values, wakeupAlarms);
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
                Object[] objects = {"bitField", "identifier", "services", AlarmStatsProto.class, "wakeupAlarms", CounterProto.class};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\t\u0000\u0002\u001b\u0003\u001b", objects);
            }
            case 3:
                return new HistogramSample();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (HistogramSample.class) {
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

    public ProtobufList services = emptyProtobufList();

    public ProtobufList wakeupAlarms = emptyProtobufList();

    public static final HistogramSample defaultInstance;

    static {
        HistogramSample defaultInstance2 = new HistogramSample();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(HistogramSample.class, defaultInstance2);
    }

    public static HistogramSample getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link HistogramSample}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setServicesList(List values) {
            copyOnWrite();
            ((HistogramSample) instance).replaceAllServices(values);
            return this;
        }

        public Builder setWakeupAlarmsList(List values) {
            copyOnWrite();
            ((HistogramSample) instance).replaceAllWakeupAlarms(values);
            return this;
        }

        public Builder setPackageName(ServiceNameProto value) {
            copyOnWrite();
            ((HistogramSample) instance).setIdentifier(value);
            return this;
        }
    }
}
