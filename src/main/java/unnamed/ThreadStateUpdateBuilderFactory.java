/*
 * Provider that returns a new ThreadStateUpdateBuilder on each get(), built through the public
 * two-argument constructor from the client config and target providers, so httpControl starts as
 * false.
 */
package unnamed;

import javax.inject.Provider;

public final class ThreadStateUpdateBuilderFactory implements Provider {
  public ThreadStateUpdateBuilderFactory(Provider clientInfoProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    return new ThreadStateUpdateBuilder(
        (ChimeConfig) clientInfoProvider.get(),
        (TargetInfo) targetProvider.get());
  }

  private final Provider clientInfoProvider;

  private final Provider targetProvider;
}
