package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Snapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Snapshot defaultInstance;
    private static volatile Parser parser;

    public int a;
    public String b = "";
    public Metadata c;
    public SnapshotSchedule d;

    private Snapshot() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\b\u0000\u0003\t\u0001\u0004\t\u0002", new Object[]{"a", "b", "c", "d"});
            case 3:
                return new Snapshot();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Snapshot.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Snapshot defaultInstance() {
        return defaultInstance;
    }

    public final String getKey() {
        return b;
    }

    public final Metadata getMetadata() {
        Metadata metadata = c;
        return metadata == null ? Metadata.defaultInstance : metadata;
    }

    public final boolean hasMetadata() {
        return (a & 2) != 0;
    }

    public final boolean hasSchedule() {
        return (a & 4) != 0;
    }

    public final SnapshotSchedule getSchedule() {
        SnapshotSchedule snapshotSchedule = d;
        return snapshotSchedule == null ? SnapshotSchedule.defaultInstance : snapshotSchedule;
    }

    public static Snapshot parseFrom(byte[] bArr) {
        return (Snapshot) GeneratedMessageLite.parseFrom(defaultInstance, bArr);
    }

    static {
        Snapshot snapshot = new Snapshot();
        defaultInstance = snapshot;
        GeneratedMessageLite.registerDefaultInstance(Snapshot.class, snapshot);
    }
}
