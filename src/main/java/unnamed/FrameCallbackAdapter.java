/*
 * Lets Choreographer run a FrameRunner: each frame callback calls run and ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
  private final FrameRunner adaptee;

  FrameCallbackAdapter(FrameRunner runner) {
    this.adaptee = runner;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    adaptee.run();
  }
}
