package unnamed;

import android.app.Application;

final class DefaultChimeComponentFactory implements ComponentFactory {

  @Override
  public final ChimeComponentProvider create(Application application,
      ConfigSource provider,
      InstanceProvider eventDispatcherProvider,
      final InstanceProvider handlerProvider,
      final PrimesConfig primesConfig,
      final InstanceProvider blockSamplerProvider) {
    // Initialization runs first, and the registry it looks up is passed to the component.
    InitializationTask.initialize();
    ActivityLifecycleRegistry lifecycleRegistry = ActivityLifecycleRegistry.getInstance(application);

    return new DefaultChimeComponent(
        application,
        primesConfig,
        provider,
        eventDispatcherProvider,
        handlerProvider,
        blockSamplerProvider,
        lifecycleRegistry);
  }
}
