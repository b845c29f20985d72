package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Stand-in for the Play services usage logger, which sends events to a remote log that can't be
 * had here. Events are dropped after a debug line naming their tag and size.
 */
public final class LoggerClient {
  private static final String TAG = "LoggerClient";

  private final LogSource logSource;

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
  }

  public static LoggerClientBuilder newBuilder() {
    return new LoggerClientBuilder();
  }

  /** Logs one serialized event under the tag. */
  public void dispatch(String tag, EventMetadata metadata, byte[] event) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Dropped " + event.length + " bytes for " + tag + " of " + logSource);
    }
  }

  /** Sends what is buffered; the stand-in buffers nothing. */
  public void flush(@Nullable Object callback) {}
}
