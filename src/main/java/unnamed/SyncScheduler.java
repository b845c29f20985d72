package unnamed;

/** Schedules thread syncs; the notification components only hold it. */
public final class SyncScheduler {
  public SyncScheduler() {}
}
