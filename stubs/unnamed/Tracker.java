package unnamed;

import android.content.Context;

/**
 * Stand-in for the factory of Play services Clearcut loggers, which send usage logs to a remote
 * server that can't be had here. The connections it makes upload what they are given to the
 * stand-in for that server (see {@link TrackerConnectionImpl}).
 */
public abstract class Tracker {
  /** Returns a logger for the named log source. */
  public abstract TrackerConnection createConnection(Context context, String logSource);
}
