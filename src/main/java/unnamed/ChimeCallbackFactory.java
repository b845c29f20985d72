/*
 * Provides a new ResponseHolder on each get(), first passing it the executor from the injected
 * provider through DiagnosticLogger.setExecutor, so the executor is attached before the holder is
 * returned.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ChimeCallbackFactory implements Provider<ResponseHolder> {
  private final Provider<Executor> providerMethod;

  public ChimeCallbackFactory(Provider<Executor> providerMethod) {
    this.providerMethod = providerMethod;
  }

  @Override
  public final ResponseHolder get() {
    ResponseHolder instance = new ResponseHolder();
    DiagnosticLogger.setExecutor(instance, providerMethod.get());
    return instance;
  }
}
