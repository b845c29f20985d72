/*
 * Gives each thread its own ChoreographerScheduler, made on the first get() in that thread.
 */
package unnamed;

final class SchedulerThreadLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return new ChoreographerScheduler();
  }
}
