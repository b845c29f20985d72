/*
 * Decrements the owning WakeLockRunnable's service field b, then calls that service's a().
 */
package unnamed;

final class TaskCountDecrementer implements Runnable {
  private final WakeLockRunnable owner;

  TaskCountDecrementer(WakeLockRunnable owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    WakeLockRunnable wakeLockRunnable = owner;
    wakeLockRunnable.service.b--;
    owner.service.a();
  }
}
