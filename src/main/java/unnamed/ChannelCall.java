/*
 * A request step that attaches the given header, then sends the request through the stub.
 */
package unnamed;

import java.util.concurrent.Future;

@FunctionalInterface
interface ChannelCall {
  Future call(ServiceStub stub, QueryResponse header);
}
