/*
 * A Dagger provider that gets six dependencies from its providers and passes them to
 * PrimesUtil.createAccountProvider, returning what that builds.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the metric transmitter from the context, tracker, connection builder factory, scheduler,
 * log source and the injected name suppliers; every provider is resolved on each get.
 */
public final class MetricTransmitterFactory implements Provider {
  private final Provider contextProvider;
  private final Provider trackerProvider;
  private final Provider connectionBuilderFactoryProvider;
  private final Provider schedulerProvider;
  private final Provider logSourceProvider;
  /**
   * This provider must supply a Set. It is passed on unchanged.
   */
  private final Provider nameSuppliersProvider;

  public MetricTransmitterFactory(
      Provider contextProvider,
      Provider trackerProvider,
      Provider connectionBuilderFactoryProvider,
      Provider schedulerProvider,
      Provider logSourceProvider,
      Provider nameSuppliersProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.connectionBuilderFactoryProvider = connectionBuilderFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.logSourceProvider = logSourceProvider;
    this.nameSuppliersProvider = nameSuppliersProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each get resolves all six providers again and builds a new object. Each
    // provider's value must match its cast, or a ClassCastException is thrown. checkNotNull turns
    // a null result into a NullPointerException that carries the message.
    return Preconditions.checkNotNull(
        PrimesUtil.createAccountProvider(
            (Context) contextProvider.get(),
            (Tracker) trackerProvider.get(),
            (ConnectionBuilderFactory) connectionBuilderFactoryProvider.get(),
            (Scheduler) schedulerProvider.get(),
            (String) logSourceProvider.get(),
            (Set) nameSuppliersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
