package unnamed;

import android.support.annotation.Nullable;

/** Stand-in for a Play services Clearcut logger of one log source (see {@link Tracker}). */
public interface TrackerConnection {
  /** Logs one serialized event for the account, or for no account when it is null. */
  void log(byte[] event, @Nullable String accountName);
}
