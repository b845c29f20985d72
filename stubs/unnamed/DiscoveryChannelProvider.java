package unnamed;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Channel provider that reaches the replacement for the app discovery server (DiscoveryServer),
 * which can't be reached here over the network. It is registered as grpc-java registers providers
 * (META-INF/services/io.grpc.ManagedChannelProvider) and ranks above the network transports, so the
 * client's ManagedChannelBuilder.forAddress(host, port) gets an in-process channel to the server
 * that runs under that host's name. The server comes up with the first channel to it, and again
 * with the next channel after it went down; it keeps one state for all hosts.
 */
public final class DiscoveryChannelProvider extends ManagedChannelProvider {
  /** The running servers, by host. */
  static final Map<String, Server> servers = new HashMap<>();
  private static DiscoveryServer discovery;

  @Override
  protected boolean isAvailable() {
    return true;
  }

  @Override
  protected int priority() {
    return 10;
  }

  @Override
  protected ManagedChannelBuilder<?> builderForAddress(String host, int port) {
    // The port is dropped: every port of a host reaches the one in-process server named by the
    // host. grpc's network providers connect to the given host and port.
    return builderForTarget(host);
  }

  @Override
  protected ManagedChannelBuilder<?> builderForTarget(String target) {
    synchronized (servers) {
      Server server = servers.get(target);
      if (server == null || server.isShutdown()) {
        if (discovery == null) {
          discovery = new DiscoveryServer();
        }
        try {
          servers.put(target,
              InProcessServerBuilder.forName(target).addService(discovery.service()).build().start());
        } catch (IOException e) {
          throw new IllegalStateException("Discovery server did not start", e);
        }
      }
    }
    return InProcessChannelBuilder.forName(target);
  }
}
