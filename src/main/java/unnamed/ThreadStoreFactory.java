/*
 * Each get asks the context, thread-config, action-builder and event-handler providers in that
 * order and passes their results, after unwrapping, straight into the ApiClient2 constructor.
 * Nothing is cached between calls, so each ApiClient2 gets the values current at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get builds a new ApiClient2, the system tray notifier. It takes the context, the config the
 * thread config holds, the action builder and the event handler; the other providers are kept but
 * not asked.
 */
public final class ThreadStoreFactory implements Provider {
  private final Provider contextProvider;
  private final Provider actionBuilderProvider;
  private final Provider eventHandlerProvider;
  private final Provider notificationBuilderProvider;
  private final Provider helperProvider;
  private final Provider threadConfigProvider;
  private final Provider accountHolderProvider;
  private final Provider eventLoggerProvider;

  public ThreadStoreFactory(
      Provider contextProvider,
      Provider actionBuilderProvider,
      Provider eventHandlerProvider,
      Provider notificationBuilderProvider,
      Provider helperProvider,
      Provider threadConfigProvider,
      Provider accountHolderProvider,
      Provider eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.actionBuilderProvider = actionBuilderProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.helperProvider = helperProvider;
    this.threadConfigProvider = threadConfigProvider;
    this.accountHolderProvider = accountHolderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The ThreadConfig's clientInfo is read as it is, so a ThreadConfig not yet injected passes
    // null; the Optionals are unwrapped here, so their contents, not the wrappers, reach
    // ApiClient2.
    return new ApiClient2(
        (Context) contextProvider.get(),
        ((ThreadConfig) threadConfigProvider.get()).clientInfo,
        (NotificationActionBuilder) ((Optional) actionBuilderProvider.get()).get(),
        (ChimeEventHandler) ((Optional) eventHandlerProvider.get()).get());
  }
}
