package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the pending result of a Play services call (PendingResult). The stand-in calls
 * answer at once, so the result is already there; as with the real one, the callback is run on
 * the main thread, after the caller's current work.
 */
public class PendingResult {
  private final Result result;

  public PendingResult(Result result) {
    this.result = result;
  }

  public void setResultCallback(ConsentResponseHandler callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
  }
}
