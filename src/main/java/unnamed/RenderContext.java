/*
 * Holds the client config, channel and target that createTtlRequest reads to build requests.
 */
package unnamed;

public final class RenderContext {
  RenderContext() {}

  public ChimeConfig clientInfo;

  public ChannelInfo channel;

  public TargetInfo target;
}
