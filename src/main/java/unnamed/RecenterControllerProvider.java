/*
 * Provider that builds a new RecenterController on each get from a context, the DaydreamLauncher2
 * activity and the engine; when the device does not boot to VR, each new controller shows its own
 * overlay.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class RecenterControllerProvider implements Provider {
    private final Provider contextProvider;
    private final Provider launcherProvider;
    private final Provider engineProvider;

    public RecenterControllerProvider(
            Provider contextProvider,
            Provider launcherProvider,
            Provider engineProvider) {
        this.contextProvider = contextProvider;
        this.launcherProvider = launcherProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        return new RecenterController(
                (Context) contextProvider.get(),
                (DaydreamLauncher2) launcherProvider.get(),
                (EntityRegistryApi) engineProvider.get());
    }
}
