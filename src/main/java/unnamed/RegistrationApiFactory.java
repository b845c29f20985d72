/*
 * Adapts five providers into a Provider of HttpImageFetcher. The static create method only wraps
 * the constructor. Each get reads every provider once and passes the results, cast to their
 * expected types, straight to the HttpImageFetcher constructor, so each call builds a separate
 * fetcher.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new HttpImageFetcher; the arguments follow its constructor order. */
public final class RegistrationApiFactory implements Provider {
  private final Provider contextProvider;
  private final Provider serviceDataProvider;
  private final Provider contextHelperProvider;
  /**
   * Supplies the Optional that goes in as the fourth constructor argument, ahead of the
   * ChimeExecutor.
   */
  private final Provider executorOverrideProvider;
  private final Provider executorProvider;

  public RegistrationApiFactory(
      Provider contextProvider,
      Provider serviceDataProvider,
      Provider contextHelperProvider,
      Provider executorOverrideProvider,
      Provider executorProvider) {
    this.contextProvider = contextProvider;
    this.serviceDataProvider = serviceDataProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.executorOverrideProvider = executorOverrideProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static RegistrationApiFactory create(
      Provider contextProvider,
      Provider serviceDataProvider,
      Provider contextHelperProvider,
      Provider executorOverrideProvider,
      Provider executorProvider) {
    return new RegistrationApiFactory(contextProvider, serviceDataProvider, contextHelperProvider,
        executorOverrideProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // A provider that returns null passes null through, because the casts do not reject it.
    return new HttpImageFetcher(
        (Context) contextProvider.get(),
        (ServiceData) serviceDataProvider.get(),
        (ContextHelper) contextHelperProvider.get(),
        (Optional) executorOverrideProvider.get(),
        (ChimeExecutor) executorProvider.get());
  }
}
