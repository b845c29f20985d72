package unnamed;

import android.content.Context;

public final class RecenterControllerProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 launcherProvider;
    private final Provider2 engineProvider;

    public RecenterControllerProvider(
            Provider2 contextProvider,
            Provider2 launcherProvider,
            Provider2 engineProvider) {
        this.contextProvider = contextProvider;
        this.launcherProvider = launcherProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        // A new controller on each get(), so each call may show another overlay. The providers
        // must yield the cast types.
        return new RecenterController(
                (Context) contextProvider.get(),
                (DaydreamLauncher2) launcherProvider.get(),
                (EntityRegistryApi) engineProvider.get());
    }
}
