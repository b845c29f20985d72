package unnamed;

import android.content.Context;

/**
 * Each get builds a new launcher with the context its provider returns at that moment.
 */
public final class DaydreamLauncherFactory
        implements Provider2 {
    private final Provider2 contextProvider;

    private DaydreamLauncherFactory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DaydreamLauncherFactory create(Provider2 contextProvider) {
        return new DaydreamLauncherFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new DaydreamLauncher2((Context) this.contextProvider.get());
    }
}
