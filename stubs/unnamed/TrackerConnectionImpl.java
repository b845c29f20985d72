package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Stand-in for a Play services Clearcut logger. The remote log can't be had here, so each event is
 * uploaded to its stand-in ({@link LogServer}) under the logger's log source, for the given account
 * or else the logger's.
 */
public final class TrackerConnectionImpl implements TrackerConnection {
  private static final String TAG = "TrackerConnection";

  private final RequestConfig config;

  public TrackerConnectionImpl(RequestConfig config, byte unused) {
    this.config = config;
  }

  @Override
  public void log(byte[] event, @Nullable String accountName) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Uploading " + event.length + " bytes for " + config.logSourceName);
    }
    LogServer.receive(
        config.logSourceName, accountName != null ? accountName : config.accountName, event);
  }
}
