/*
 * Supplies a new ThreadNotificationBuilder per get, asking each of its eight providers once and
 * casting each result to the matching constructor parameter. It keeps no state beyond the
 * providers, so two calls yield two builders that may share whatever the providers return.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get builds a new ThreadNotificationBuilder; the arguments follow its constructor order.
 */
public final class ThreadEventFactory implements Provider {
  private final Provider contextProvider;
  private final Provider configProvider;
  private final Provider contextHolderProvider;
  private final Provider accountHolderProvider;
  private final Provider imageLoaderProvider;
  private final Provider threadConfigProvider;
  private final Provider actionBuilderProvider;
  /**
   * Its result is cast to MediaCache and becomes the builder's eventLogger.
   */
  private final Provider eventLoggerProvider;

  public ThreadEventFactory(
      Provider contextProvider,
      Provider configProvider,
      Provider contextHolderProvider,
      Provider accountHolderProvider,
      Provider imageLoaderProvider,
      Provider threadConfigProvider,
      Provider actionBuilderProvider,
      Provider eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.accountHolderProvider = accountHolderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.threadConfigProvider = threadConfigProvider;
    this.actionBuilderProvider = actionBuilderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are positional: swapping two providers of compatible types would compile yet wire
    // the wrong object, and an incompatible one fails with ClassCastException at this call.
    return new ThreadNotificationBuilder(
        (Context) contextProvider.get(),
        (ChimeConfig) configProvider.get(),
        (ContextHolder) contextHolderProvider.get(),
        (ChimeAccountHolder) accountHolderProvider.get(),
        (ImageLoader) imageLoaderProvider.get(),
        (ThreadConfig) threadConfigProvider.get(),
        (Optional) actionBuilderProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}
