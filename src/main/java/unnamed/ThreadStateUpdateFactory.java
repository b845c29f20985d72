/*
 * Supplies a new ThreadStateBatchBuilder per get, passing a ThreadStore, a
 * ThreadStateUpdateBuilder and a MediaCache taken from its three providers in that order.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ThreadStateBatchBuilder. */
public final class ThreadStateUpdateFactory implements Provider {
  private final Provider taskStoreProvider;
  private final Provider batchWriterProvider;
  private final Provider eventLoggerProvider;

  public ThreadStateUpdateFactory(Provider taskStoreProvider, Provider batchWriterProvider,
      Provider eventLoggerProvider) {
    this.taskStoreProvider = taskStoreProvider;
    this.batchWriterProvider = batchWriterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The casts follow the constructor parameters; a provider bound to another type fails here
    // with ClassCastException.
    return new ThreadStateBatchBuilder((ThreadStore) taskStoreProvider.get(),
        (ThreadStateUpdateBuilder) batchWriterProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}
