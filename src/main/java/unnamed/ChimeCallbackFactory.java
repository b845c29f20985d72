package unnamed;

import java.util.concurrent.Executor;

public final class ChimeCallbackFactory implements Provider2<ResponseHolder> {
  private final Provider2<Executor> providerMethod;

  public ChimeCallbackFactory(Provider2<Executor> providerMethod) {
    this.providerMethod = providerMethod;
  }

  @Override
  public final ResponseHolder get() {
    ResponseHolder instance = new ResponseHolder();
    // Each call builds a new holder, with the executor set after construction.
    DiagnosticLogger.setExecutor(instance, providerMethod.get());
    return instance;
  }
}
