/*
 * A provider that builds a new DaydreamLauncher2 on each get call from the Context the wrapped
 * provider supplies. Instances come only through create, since the constructor is private.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DaydreamLauncherFactory
        implements Provider {
    private final Provider contextProvider;

    private DaydreamLauncherFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DaydreamLauncherFactory create(Provider contextProvider) {
        return new DaydreamLauncherFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new DaydreamLauncher2((Context) this.contextProvider.get());
    }
}
