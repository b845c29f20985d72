package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * State of the process: its CPU time, whether the app is in the foreground, its thread count and name.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class ProcessStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProcessStatsProto() {
    }

    public final boolean hasCpuTime() {
        return (bitField & 1) != 0;
    }

    public final long getCpuTime() {
        return cpuTime;
    }

    private void setCpuTime(long value) {
        bitField |= 1;
        cpuTime = value;
    }

    public final boolean hasAppInForeground() {
        return (bitField & 2) != 0;
    }

    public final boolean getAppInForeground() {
        return appInForeground;
    }

    private void setAppInForeground(boolean value) {
        bitField |= 2;
        appInForeground = value;
    }

    public final boolean hasThreadCount() {
        return (bitField & 4) != 0;
    }

    public final int getThreadCount() {
        return threadCount;
    }

    private void setThreadCount(int value) {
        bitField |= 4;
        threadCount = value;
    }

    public final boolean hasProcessName() {
        return (bitField & 8) != 0;
    }

    public final String getProcessName() {
        return processName;
    }

    private void setProcessName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 8;
        processName = value;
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
                Object[] objects = {"bitField", "cpuTime", "appInForeground", "threadCount", "processName"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0000\u0002\u0007\u0001\u0003\u0004\u0002\u0004\b\u0003", objects);
            }
            case 3:
                return new ProcessStatsProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProcessStatsProto.class) {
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

    public long cpuTime;

    public boolean appInForeground;

    public int threadCount;

    public String processName = "";

    public static final ProcessStatsProto defaultInstance;

    static {
        ProcessStatsProto defaultInstance2 = new ProcessStatsProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ProcessStatsProto.class, defaultInstance2);
    }

    public static ProcessStatsProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link ProcessStatsProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setCpuTime(long value) {
            copyOnWrite();
            ((ProcessStatsProto) instance).setCpuTime(value);
            return this;
        }

        public Builder setAppInForeground(boolean value) {
            copyOnWrite();
            ((ProcessStatsProto) instance).setAppInForeground(value);
            return this;
        }

        public Builder setThreadCount(int value) {
            copyOnWrite();
            ((ProcessStatsProto) instance).setThreadCount(value);
            return this;
        }

        public Builder setProcessName(String value) {
            copyOnWrite();
            ((ProcessStatsProto) instance).setProcessName(value);
            return this;
        }
    }
}
