/*
 * Pairs a ChimeUpstreamAdapter with a ChannelStore in final fields, set once in the constructor
 * and never checked for null.
 */
package unnamed;

/** Built by ThreadStateSyncFactory; it only holds what it is built with. */
public final class ThreadStateSync {
  public final ChimeUpstreamAdapter upstreamAdapter;

  public final ChannelStore accountStore;

  public ThreadStateSync(ChimeUpstreamAdapter upstreamAdapter, ChannelStore accountStore) {
    this.upstreamAdapter = upstreamAdapter;
    this.accountStore = accountStore;
  }
}
