package unnamed;

import android.content.Context;

/**
 * Builds a new RequestContextBuilder on every get, resolving each dependency from its provider at
 * that moment.
 */
public final class RequestContextBuilderFactory
        implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 testSettingsProvider;
    private final Provider2 packageInfoProvider;
    private final Provider2 flagsProvider;
    private final Provider2 clientInfoProvider;
    private final Provider2 deviceParamsProvider;

    private RequestContextBuilderFactory(
            Provider2 contextProvider,
            Provider2 testSettingsProvider,
            Provider2 packageInfoProvider,
            Provider2 flagsProvider,
            Provider2 clientInfoProvider,
            Provider2 deviceParamsProvider) {
        this.contextProvider = contextProvider;
        this.testSettingsProvider = testSettingsProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.flagsProvider = flagsProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.deviceParamsProvider = deviceParamsProvider;
    }

    public static RequestContextBuilderFactory create(
            Provider2 contextProvider,
            Provider2 testSettingsProvider,
            Provider2 packageInfoProvider,
            Provider2 flagsProvider,
            Provider2 clientInfoProvider,
            Provider2 deviceParamsProvider) {
        return new RequestContextBuilderFactory(contextProvider, testSettingsProvider,
                packageInfoProvider, flagsProvider, clientInfoProvider, deviceParamsProvider);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type. The argument
        // order must follow the builder's constructor.
        return new RequestContextBuilder((Context) this.contextProvider.get(), (ViewLayers) this.testSettingsProvider.get(),
                (PackageInfoHelper) this.packageInfoProvider.get(), (GservicesReader) this.flagsProvider.get(),
                (RetailDemoRestrictions) this.clientInfoProvider.get(), (DeviceParamsProvider) this.deviceParamsProvider.get());
    }
}
