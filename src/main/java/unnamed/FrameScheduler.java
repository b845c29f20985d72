/*
 * Posts FrameRunners to run later; each thread gets its own scheduler from schedulerHolder.
 */
package unnamed;

public abstract class FrameScheduler {
  public static final ThreadLocal schedulerHolder = new SchedulerThreadLocal();

  public abstract void schedule(FrameRunner runner);
}
