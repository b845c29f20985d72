package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ChimeSdkComponentFactory implements ComponentFactory {

  public final Executor executor;

  public ChimeSdkComponentFactory(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final ChimeComponentProvider create(Application application,
      ConfigSource configSource, final InstanceProvider eventDispatcherProvider, final InstanceProvider handlerProvider, PrimesConfig primesConfig, InstanceProvider blockSamplerProvider) {
    // Initialization and the registry lookup run before the initializer is built. Unlike
    // DefaultChimeComponentFactory, the registry is not passed on.
    InitializationTask.initialize();
    ActivityLifecycleRegistry.getInstance(application);
    // Passes this factory, whose executor field is public.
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
