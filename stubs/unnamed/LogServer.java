package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the usage log server (Clearcut) that Play services' loggers upload to, which can't
 * be had here. The app's loggers ({@link LoggerClient}, {@link TrackerConnectionImpl}) hand it each
 * upload; it keeps them in the order they came, each with its log source, the account it was
 * logged for and the serialized event, so that a run or a test can read what was logged.
 */
public final class LogServer {
  /** One upload: the log source, the account name (null for none) and the serialized event. */
  public static final class Upload {
    public final String logSource;
    @Nullable public final String accountName;
    public final byte[] event;

    Upload(String logSource, @Nullable String accountName, byte[] event) {
      this.logSource = logSource;
      this.accountName = accountName;
      this.event = event;
    }
  }

  private static final List<Upload> uploads = new ArrayList<>();

  private LogServer() {}

  static synchronized void receive(String logSource, @Nullable String accountName, byte[] event) {
    uploads.add(new Upload(logSource, accountName, event.clone()));
  }

  /** The uploads received so far, oldest first. */
  public static synchronized List<Upload> uploads() {
    return new ArrayList<>(uploads);
  }
}
