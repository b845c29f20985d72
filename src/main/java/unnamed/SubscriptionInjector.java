/*
 * Static injectors that cast an Object to SubscriptionContext and set its config or target; a
 * wrong type throws ClassCastException.
 */
package unnamed;

public class SubscriptionInjector {
  public static void injectChimeConfig(Object instance, ChimeConfig clientInfo) {
    ((SubscriptionContext) instance).clientInfo = clientInfo;
  }

  public static void injectTargetInfo(Object instance, TargetInfo targetInfo) {
    ((SubscriptionContext) instance).target = targetInfo;
  }
}
