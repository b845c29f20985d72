/*
 * A dagger-style provider that caches nothing. Each get asks the HttpApi provider again and casts
 * the result to HttpApi, so a wrong type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ServiceData over the HttpApi. */
public final class ListenableFutureSchedulerProviderFactory implements Provider {
  private final Provider httpApiProvider;

  public ListenableFutureSchedulerProviderFactory(Provider httpApiProvider) {
    this.httpApiProvider = httpApiProvider;
  }

  @Override
  public final Object get() {
    return new ServiceData((HttpApi) httpApiProvider.get());
  }
}
