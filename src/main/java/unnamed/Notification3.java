package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class Notification3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Notification3 defaultInstance;
    private static volatile Parser parser;

    public int a;
    public long f;
    public int k;
    public int r;
    public boolean s;
    public String b = "";
    public String c = "";
    public ProtobufList d = emptyProtobufList();
    public String g = "";
    public String i = "";
    public String m = "";
    public String o = "";
    public int p;
    public String q = "";
    public Sound h;
    public Schedule e;
    public Badge l;
    public Target n;
    public Ringtone j;

    private Notification3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke obj, Object obj2, Object obj3) {
        switch (obj.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arr = new Object[]{"a", "b", "c", "d", Schedule.class, "e", "f", "g", "h", "i", "j", "k", Priority.verifier(), "l", "m", "n", "o", "p", "q", "r", Shape.verifier(), "s"};
                return newMessageInfo(defaultInstance, "\u0001\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0001\u0000\u0001\b\u0000\u0002\b\u0001\u0003\u001b\u0004\t\u0002\u0005\u0002\u0003\u0006\b\u0004\u0007\t\u0005\b\b\u0006\t\t\u0007\n\f\b\u000b\t\t\f\b\n\r\t\u000b\u000e\b\f\u000f\u0004\r\u0010\b\u000e\u0011\f\u000f\u0012\u0007\u0010", arr);
            case 3:
                return new Notification3();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Notification3.class) {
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

    public static Notification3 defaultInstance() {
        return defaultInstance;
    }

    public static Notification3 instance() {
        return defaultInstance;
    }

    public final String getTitle() {
        return b;
    }

    public final String getBody() {
        return c;
    }

    public final List getActions() {
        return d;
    }

    public final int getActionCount() {
        return d.size();
    }

    public final boolean hasSchedule() {
        return (a & 4) != 0;
    }

    public final Schedule getSchedule() {
        Schedule schedule = e;
        return schedule == null ? Schedule.defaultInstance : schedule;
    }

    public final long getTimestamp() {
        return f;
    }

    public final boolean hasSubtitle() {
        return (a & 16) != 0;
    }

    public final String getSubtitle() {
        return g;
    }

    public final boolean hasSound() {
        return (a & 32) != 0;
    }

    public final Sound getSound() {
        Sound sound = h;
        return sound == null ? Sound.defaultInstance : sound;
    }

    public final String getCategory() {
        return i;
    }

    public final Ringtone getRingtone() {
        Ringtone ringtone = j;
        return ringtone == null ? Ringtone.defaultInstance : ringtone;
    }

    public final Priority getPriority() {
        Priority priority = Priority.fromNumber(k);
        return priority == null ? Priority.PRIORITY_DEFAULT : priority;
    }

    public final boolean hasBadge() {
        return (a & 512) != 0;
    }

    public final Badge getBadge() {
        Badge badge = l;
        return badge == null ? Badge.defaultInstance : badge;
    }

    public final String getDetail() {
        return m;
    }

    public final Target getTarget() {
        Target target = n;
        return target == null ? Target.defaultInstance : target;
    }

    public final String getFooter() {
        return o;
    }

    public final boolean hasCount() {
        return (a & 8192) != 0;
    }

    public final int getCount() {
        return p;
    }

    public final String getTag() {
        return q;
    }

    public final Shape getShape() {
        Shape shape = Shape.fromNumber(r);
        return shape == null ? Shape.ICON_SHAPE_DEFAULT : shape;
    }

    public final boolean hasFlag() {
        return (a & 65536) != 0;
    }

    public final boolean getFlag() {
        return s;
    }

    static {
        Notification3 notification = new Notification3();
        defaultInstance = notification;
        GeneratedMessageLite.registerDefaultInstance(Notification3.class, notification);
    }
}
