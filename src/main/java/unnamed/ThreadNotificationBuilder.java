/*
 * Immutable bundle of the eight collaborators ThreadEventFactory supplies, each kept in a public
 * final field in constructor order.
 */
package unnamed;

import android.content.Context;

/**
 * Built by ThreadEventFactory for the notification library's system tray; it only holds what it is
 * built with.
 */
public final class ThreadNotificationBuilder {
  public final Context context;

  public final ChimeConfig config;

  public final ContextHolder contextHolder;

  public final ChimeAccountHolder accountHolder;

  public final ImageLoader imageLoader;

  public final ThreadConfig threadConfig;

  /**
   * Kept as an Optional, not unwrapped; ThreadStoreFactory is where an action builder is taken out
   * of its Optional.
   */
  public final Optional actionBuilder;

  public final MediaCache eventLogger;

  public ThreadNotificationBuilder(
      Context context,
      ChimeConfig config,
      ContextHolder contextHolder,
      ChimeAccountHolder accountHolder,
      ImageLoader imageLoader,
      ThreadConfig threadConfig,
      Optional actionBuilder,
      MediaCache eventLogger) {
    // Arguments are stored as passed, with no null checks.
    this.context = context;
    this.config = config;
    this.contextHolder = contextHolder;
    this.accountHolder = accountHolder;
    this.imageLoader = imageLoader;
    this.threadConfig = threadConfig;
    this.actionBuilder = actionBuilder;
    this.eventLogger = eventLogger;
  }
}
