/*
 * Supplies the result of PrimesUtil.buildPrimes on each get, fetching a Context and five Optionals
 * fresh from their providers and rejecting a null result with a NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBoundProvider implements Provider {

  private final Provider contextProvider;
  /**
   * Never called here; passed through unchanged.
   */
  private final Provider fallbackProvider;
  private final Provider configProvider1;
  private final Provider configProvider2;
  private final Provider configProvider3;
  private final Provider configProvider4;
  private final Provider configProvider5;

  public ContextBoundProvider(
      Provider contextProvider,
      Provider fallbackProvider,
      Provider configProvider1,
      Provider configProvider2,
      Provider configProvider3,
      Provider configProvider4,
      Provider configProvider5) {
    this.contextProvider = contextProvider;
    this.fallbackProvider = fallbackProvider;
    this.configProvider1 = configProvider1;
    this.configProvider2 = configProvider2;
    this.configProvider3 = configProvider3;
    this.configProvider4 = configProvider4;
    this.configProvider5 = configProvider5;
  }
    @Override
  public final Object get() { 
    // fallbackProvider is handed over as the Provider itself rather than its value, so buildPrimes
    // decides whether and when to call it.
    return Preconditions.checkNotNull(PrimesUtil.buildPrimes(
        (Context)contextProvider.get(), 
        fallbackProvider, 
        (Optional)configProvider1.get(), 
        (Optional)configProvider2.get(), 
        (Optional)configProvider3.get(), 
        (Optional)configProvider4.get(), 
        (Optional)configProvider5.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
