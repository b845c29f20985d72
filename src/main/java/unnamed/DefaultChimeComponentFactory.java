/*
 * Creates the component provider for an application without an executor. It runs
 * DeferredUncaughtHandlerSetup.initialize, then passes the application's ActivityLifecycleRegistry
 * into a new DefaultChimeComponent along with the config and the providers.
 */
package unnamed;

import android.app.Application;
import javax.inject.Provider;

final class DefaultChimeComponentFactory implements ChimeSdkComponent {

  @Override
  public final ChimeComponentProvider create(Application application,
      ConfigSource provider,
      Provider eventDispatcherProvider,
      final Provider handlerProvider,
      final PrimesConfig primesConfig,
      final Provider blockSamplerProvider) {
    DeferredUncaughtHandlerSetup.initialize();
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
