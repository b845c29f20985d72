/*
 * Mutable holder of client config, channel and target, read by createRender.
 */
package unnamed;

public final class AckContext {
  AckContext() {}

  public ChimeConfig clientInfo;

  public ChannelInfo channel;

  public TargetInfo target;
}
