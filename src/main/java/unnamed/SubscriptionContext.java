/*
 * Holds the client config and target that createChannelUnsubscribe reads when building requests.
 */
package unnamed;

public final class SubscriptionContext {
  public ChimeConfig clientInfo;

  public TargetInfo target;

  public SubscriptionContext() {}
}
