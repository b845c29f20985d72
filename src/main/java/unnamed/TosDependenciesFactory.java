/*
 * Provider that assembles TosDependencies from four injected providers, gated on whether the
 * device boots to VR. get may return null, so callers must handle that case.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.vr.ndk.base.DaydreamApi;

import javax.inject.Provider;

/**
 * Factory for the TOS dependencies.
 */
public final class TosDependenciesFactory implements Provider {

    private final TosDependenciesModule module;
    private final Provider contextProvider;
    private final Provider deviceInfoProvider;
    private final Provider preferencesProvider;
    private final Provider serviceProvider;

    public TosDependenciesFactory(TosDependenciesModule module, Provider contextProvider, Provider deviceInfoProvider, Provider preferencesProvider, Provider serviceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    @Nullable
    public final Object get() {
        // All four providers are asked for their objects before the check, even when the result
        // will be null.
        Context context = (Context)this.contextProvider.get();
        DaydreamLauncher2 launcher = (DaydreamLauncher2) this.deviceInfoProvider.get();
        AccountProvider preferences = (AccountProvider)this.preferencesProvider.get();
        AccountSelector accountSelector = (AccountSelector)this.serviceProvider.get();
        // DaydreamApi.bootsToVr is asked with the launcher's context rather than the injected one.
        // When it reports false, the result is null and no TOS dependencies are produced.
        if(DaydreamApi.bootsToVr(launcher.context)) {
            return new TosDependencies(context, preferences, accountSelector);
        } else {
            return null;
        }
    }
}
