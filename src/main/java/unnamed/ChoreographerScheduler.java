/*
 * FrameScheduler that runs a FrameRunner on the next display frame through the Choreographer of
 * the thread that built it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.Choreographer;

@TargetApi(16)
final class ChoreographerScheduler extends FrameScheduler {
  private Choreographer choreographer;

  @Override
  public final void schedule(FrameRunner runner) {
    final Choreographer choreographer = this.choreographer;
    // The adapter is created once and cached on the runner, so later schedules post the same
    // callback.
    if (runner.frameCallback == null) {
      runner.frameCallback = new FrameCallbackAdapter(runner);
    }
    final Choreographer.FrameCallback frameCallback = runner.frameCallback;
    choreographer.postFrameCallback(frameCallback);
  }

  public ChoreographerScheduler() {
    // Choreographer.getInstance is per thread and needs a Looper on the calling thread.
    this.choreographer = Choreographer.getInstance();
  }
}
