package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Runnable} that can only be run once. If {@link #run()} is called more than once all
 * subsequent calls will noop.
 *
 */
final class OnceRunnable implements Runnable {
  private final Runnable delegate;
  private final AtomicReference<Runnable> pending;

  OnceRunnable(Runnable delegate) {
    this.delegate = delegate;
    // The delegate sits in an atomic slot so getAndSet hands it out exactly once, even to
    // concurrent callers.
    pending = new AtomicReference<>(this.delegate);
  }

  @Override
  public final void run() {
    // noop if running or ran.
    Runnable toRun = pending.getAndSet(null);
    if (toRun != null) {
      toRun.run();
    }
  }
}
