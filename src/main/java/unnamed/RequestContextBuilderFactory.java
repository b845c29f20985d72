/*
 * A provider that builds a new RequestContextBuilder on each get call and asks each dependency's
 * provider at that moment, not at construction. get casts each result to the constructor's
 * parameter type, so a provider that returns another type fails with ClassCastException at get.
 * Instances come only through create, which passes the six providers in the same order as the
 * private constructor.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class RequestContextBuilderFactory
        implements Provider {
    private final Provider contextProvider;
    private final Provider testSettingsProvider;
    private final Provider packageInfoProvider;
    private final Provider flagsProvider;
    private final Provider clientInfoProvider;
    private final Provider deviceParamsProvider;

    private RequestContextBuilderFactory(
            Provider contextProvider,
            Provider testSettingsProvider,
            Provider packageInfoProvider,
            Provider flagsProvider,
            Provider clientInfoProvider,
            Provider deviceParamsProvider) {
        this.contextProvider = contextProvider;
        this.testSettingsProvider = testSettingsProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.flagsProvider = flagsProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.deviceParamsProvider = deviceParamsProvider;
    }

    public static RequestContextBuilderFactory create(
            Provider contextProvider,
            Provider testSettingsProvider,
            Provider packageInfoProvider,
            Provider flagsProvider,
            Provider clientInfoProvider,
            Provider deviceParamsProvider) {
        return new RequestContextBuilderFactory(contextProvider, testSettingsProvider,
                packageInfoProvider, flagsProvider, clientInfoProvider, deviceParamsProvider);
    }

    @Override
    public final Object get() {
        // The test settings come second here, matching the constructor, which takes them before
        // packageInfo even though the builder assigns that field last.
        return new RequestContextBuilder((Context) this.contextProvider.get(), (ViewLayers) this.testSettingsProvider.get(),
                (PackageInfoHelper) this.packageInfoProvider.get(), (GservicesReader) this.flagsProvider.get(),
                (RetailDemoRestrictions) this.clientInfoProvider.get(), (DeviceParamsProvider) this.deviceParamsProvider.get());
    }
}
