/*
 * Only stores its two constructor arguments in public final fields that other classes read
 * directly; the rest comes from ChimeMapHolder.
 */
package unnamed;

/**
 * A request handler for the dispatcher (NotifyRpcFactory); the callback map is injected after
 * construction.
 */
public final class NotifyRpc extends ChimeMapHolder {
  public final ChimeRpcFactory rpcFactory;

  public final ThreadStore threadStore;

  public NotifyRpc(ChimeRpcFactory rpcFactory, ThreadStore threadStore) {
    this.rpcFactory = rpcFactory;
    this.threadStore = threadStore;
  }
}
