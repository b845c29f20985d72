package unnamed;

import android.content.Context;

/**
 * Builds a value from a context, five configs and a provider that is passed through unresolved.
 */
public final class ContextBoundProvider implements Provider2 {

  private final Provider2 contextProvider;
  private final Provider2 fallbackProvider;
  private final Provider2 configProvider1;
  private final Provider2 configProvider2;
  private final Provider2 configProvider3;
  private final Provider2 configProvider4;
  private final Provider2 configProvider5;

  public ContextBoundProvider(
      Provider2 contextProvider,
      Provider2 fallbackProvider,
      Provider2 configProvider1,
      Provider2 configProvider2,
      Provider2 configProvider3,
      Provider2 configProvider4,
      Provider2 configProvider5) {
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
    // fallbackProvider is handed over as the provider itself, not its value, so buildPrimes
    // decides whether and when to call it. The other six are resolved on every call.
    return Preconditions2.checkNotNull(PrimesUtil.buildPrimes(
        (Context)contextProvider.get(), 
        fallbackProvider, 
        (AnalyticsConfig)configProvider1.get(), 
        (AnalyticsConfig)configProvider2.get(), 
        (AnalyticsConfig)configProvider3.get(), 
        (AnalyticsConfig)configProvider4.get(), 
        (AnalyticsConfig)configProvider5.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
