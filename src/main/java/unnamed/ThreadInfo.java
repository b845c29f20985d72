/*
 * Read-only view of a thread's id, name and last-update time.
 */
package unnamed;

public abstract class ThreadInfo
{
  public abstract String getThreadId();

  public abstract String getName();

  public abstract long getLastUpdated();
}
