/*
 * Runs one step of an AnimationTask's repeat loop when a frame arrives after the animator has
 * ended.
 */
package unnamed;

import android.view.Choreographer;

public class FrameRunner {
  public Choreographer.FrameCallback frameCallback;
  public AnimationTask task;

  public FrameRunner() {
  }

  FrameRunner(AnimationTask task) {
    this();
    this.task = task;
  }

  public void run() {
    AnimationTask task = this.task;
    task.frameCount++;
    boolean shouldStop = task.isCancelled(task.animator);
    // Nothing happens when the run was cancelled or the animator is already running again.
    if (shouldStop || task.animator.isStarted()) {
      return;
    }
    // a repeat count of -1 restarts the animation without limit
    boolean timedOut = task.repeatCount != -1 && task.frameCount >= task.repeatCount;
    // With repeatCount 3, passes one and two restart the animator; on the third pass frameCount
    // reaches 3 and the loop stops.
    if (!timedOut) {
      // endAction runs before each restart, not after the final pass.
      if (task.endAction != null) {
        task.endAction.run();
      }
      task.animator.start();
    }
  }
}
