/*
 * Takes its request factory and thread store through the constructor, unlike the handlers that
 * receive everything by field injection.
 */
package unnamed;

/**
 * A request handler for the dispatcher (RemoveRpcFactory); the callback map is injected after
 * construction.
 */
public final class RemoveRpc extends ChimeMapHolder {
  public final ChimeRpcFactory rpcFactory;

  public final ThreadStore threadStore;

  public RemoveRpc(ChimeRpcFactory rpcFactory, ThreadStore threadStore) {
    this.rpcFactory = rpcFactory;
    this.threadStore = threadStore;
  }
}
