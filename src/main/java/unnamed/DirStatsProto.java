package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The size of one directory of the app's storage, as the package metric sends it: its path below
 * the app's data directory ("" for the data directory itself) and the bytes of the files in it and
 * below it.
 */
public final class DirStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DirStatsProto DEFAULT_INSTANCE = new DirStatsProto();
    private static volatile Parser PARSER;
    public int bitField0;
    public String path = "";
    public long size;

    static {
        GeneratedMessageLite.registerDefaultInstance(DirStatsProto.class, DEFAULT_INSTANCE);
    }

    private DirStatsProto() {
    }

    public final String getPath() {
        return path;
    }

    public final long getSize() {
        return size;
    }

    /** Returns a message with the given path and size. */
    public static DirStatsProto of(String path, long size) {
        if (path == null) {
            throw new NullPointerException();
        }
        DirStatsProto message = new DirStatsProto();
        message.bitField0 |= 3;
        message.path = path;
        message.size = size;
        return message;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke params, Object fst, Object snd) {
        switch (params.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = { "bitField0", "path", "size" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\u0002\u0001", objectArray);
            case 3:
                return new DirStatsProto();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser thiis = PARSER;
                if (thiis == null)
                {
                    synchronized (DirStatsProto.class)
                    {
                        thiis = PARSER;
                        if (thiis == null)
                        {
                            thiis = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = thiis;
                        }
                    }
                }
                return thiis;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DirStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
