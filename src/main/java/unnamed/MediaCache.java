/*
 * Holds the notification library's context, config, target, channel and tracker, and builds log
 * events. startEvent creates an Event, the with methods fill in its optional fields, and log
 * writes one line through NotificationLogger.
 */
package unnamed;

import android.content.Context;

/**
 * Logs internal events of the notification library. An event is started, given its details and
 * then logged, to the log under the "Notifications" tag.
 */
public class MediaCache {
  public final Context context;

  public final ChimeConfig config;

  public final TargetInfo target;

  public final ChannelInfo channel;

  public final Tracker tracker;

  public MediaCache(Context context, ChimeConfig config, TargetInfo target, ChannelInfo channel,
      Tracker tracker) {
    this.context = context;
    this.config = config;
    this.target = target;
    this.channel = channel;
    this.tracker = tracker;
  }

  public Event startEvent(UpstreamEvent type) {
    return new Event(type);
  }

  /** One event being built; the with methods return the same event. */
  public static final class Event {
    private final UpstreamEvent type;

    private String accountName;

    private String id;

    private String error;

    Event(UpstreamEvent type) {
      this.type = type;
    }

    /**
     * Each with method replaces any earlier value, so the last call wins.
     */
    public Event withAccount(String accountName) {
      this.accountName = accountName;
      return this;
    }

    public Event withId(String id) {
      this.id = id;
      return this;
    }

    public Event withError(String error) {
      this.error = error;
      return this;
    }

    public void log() {
      // Fields that were never set print as null. The event is not cleared afterwards, so calling
      // log twice writes the same line twice.
      NotificationLogger.info("ChimeEventLogger", "Event %s: account=%s, id=%s, error=%s",
          type, accountName, id, error);
    }
  }
}
