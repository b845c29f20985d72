package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Stand-in for the Play services usage logger, which sends events to a remote log that can't be
 * had here. It uploads each event at once to the stand-in for that log ({@link LogServer}), under
 * its log source and for its account, so there is nothing to flush.
 */
public final class LoggerClient {
  private static final String TAG = "LoggerClient";

  private final LogSource logSource;
  @Nullable private final String accountName;

  public LoggerClient(
      Context context,
      @Nullable String packageName,
      String authScope,
      LogSource logSource,
      @Nullable String accountName,
      int mode,
      long qosTier,
      String versionCode,
      @Nullable String country,
      @Nullable String label,
      LoggerConfiguration configuration,
      @Nullable Account account,
      boolean restricted,
      boolean anonymous,
      @Nullable Object clock,
      @Nullable Object sampler,
      boolean wakeOnSend,
      @Nullable Object experimentIds,
      @Nullable Object listener) {
    this.logSource = logSource;
    // Every other argument is ignored here, so settings such as the mode, QoS tier, sampler and
    // listener change nothing, unlike in Play services' logger.
    this.accountName = account != null ? account.name : accountName;
  }

  public static LoggerClientBuilder newBuilder() {
    return new LoggerClientBuilder();
  }

  /** Logs one serialized event under the tag. */
  public void dispatch(String tag, EventMetadata metadata, byte[] event) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Uploading " + event.length + " bytes for " + tag + " of " + logSource);
    }
    LogServer.receive(logSource.name(), accountName, event);
  }

  /** Sends what is buffered; the stand-in uploads at once and buffers nothing. */
  public void flush(@Nullable Object callback) {}
}
