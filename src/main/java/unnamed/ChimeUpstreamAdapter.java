/*
 * A single final field set by the constructor and exposed directly, with no null check.
 */
package unnamed;

/** Built over the scheduler by ThreadStateHelperFactory; it only holds it. */
public final class ChimeUpstreamAdapter {
  public final ChimeScheduler scheduler;

  public ChimeUpstreamAdapter(ChimeScheduler scheduler) {
    this.scheduler = scheduler;
  }
}
