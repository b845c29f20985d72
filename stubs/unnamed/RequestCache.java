package unnamed;

import android.content.Context;

/** Stand-in for the sampler a Play services Clearcut logger uses (see {@link Tracker}); it keeps every event. */
public final class RequestCache {
  public RequestCache(Context context) {}
}
