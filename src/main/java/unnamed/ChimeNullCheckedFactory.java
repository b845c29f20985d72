/*
 * Provides the ResponseHolder returned by DiagnosticLogger.provideResponseHolder for the injected
 * holder. Dagger's Preconditions.checkNotNull throws a NullPointerException with the given message
 * if that result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChimeNullCheckedFactory implements Provider<ResponseHolder> {
  private final Provider<ResponseHolder> provider;

  public ChimeNullCheckedFactory(Provider<ResponseHolder> provider) {
    this.provider = provider;
  }

  @Override
  public final ResponseHolder get() {
    return (ResponseHolder) Preconditions.checkNotNull(
        DiagnosticLogger.provideResponseHolder((ResponseHolder) provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
