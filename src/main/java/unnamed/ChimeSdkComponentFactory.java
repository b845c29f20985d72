/*
 * Creates the component provider for an application. It first runs
 * DeferredUncaughtHandlerSetup.initialize and looks up the ActivityLifecycleRegistry for the
 * application, then returns a PrimesInitializer. That initializer receives this factory, so it can
 * reach the executor field.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ChimeSdkComponentFactory implements ChimeSdkComponent {

  public final Executor executor;

  public ChimeSdkComponentFactory(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final ChimeComponentProvider create(Application application,
      ConfigSource configSource, final Provider eventDispatcherProvider, final Provider handlerProvider, PrimesConfig primesConfig, Provider blockSamplerProvider) {
    DeferredUncaughtHandlerSetup.initialize();
    ActivityLifecycleRegistry.getInstance(application);
    return new PrimesInitializer(
        this,
        application,
        primesConfig,
        configSource,
        eventDispatcherProvider,
        handlerProvider,
        blockSamplerProvider);
  }
}
