/*
 * Gives static factories for the metric configurations, where each metric's enabled bit comes from
 * its own flag key through readFlag. It also acts as a Provider that builds an
 * AccountClientFactory from five injected providers. The metric factory classes delegate to the
 * static methods here. The instance path pulls one value from each provider whenever get is
 * called.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public class PrimesModuleFactory implements Provider {
    public final Provider contextProvider;
    public final Provider clientProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider executorProvider;

    public static TimerMetric createTimerMetric(Context context) {
        // Each create method reads its own DAYDREAM_HOME flag key, so every metric can be switched
        // on or off independently.
        boolean enabled = readFlag(context, "DAYDREAM_HOME:enable_timer_metric", false);
        return new TimerMetric(enabled);
    }

    public static SamplingConfig createCrashMetric(Context context) {
        boolean enabled = readFlag(context, "DAYDREAM_HOME:enable_crash_metric", false);
        return new SamplingConfig(enabled);
    }

    public static NetworkMetric createNetworkMetric(Context context) {
        boolean enabled = readFlag(context, "DAYDREAM_HOME:enable_network_metric", false);
        return new NetworkMetric(enabled);
    }

    public static PackageMetric createPackageMetric(Context context) {
        boolean enabled = readFlag(context, "DAYDREAM_HOME:enable_package_metric", false);
        return new PackageMetric(enabled);
    }

    public static MemoryMetric createMemoryMetric(Context context) {
        boolean enabled = readFlag(context, "DAYDREAM_HOME:enable_memory_metric", false);
        return new MemoryMetric(enabled);
    }

    /**
     * Fixed tag string shared by callers that need the monitoring tag.
     */
    public static String getPrimesTag() {
        return "DAYDREAM_HOME_ANDROID_PRIMES";
    }

    // The default value is not forwarded; the flag always falls back to false.
    public static boolean readFlag(Context context, String key, boolean defaultValue) {
        try {
            // The flag is read through the Context's ContentResolver, so a missing Context or
            // resolver fails here, before any lookup.
            return FlagReader.getBoolean(context.getContentResolver(), key, false);
        } catch (SecurityException e) {
            return false;
        }
    }

    public PrimesModuleFactory(Provider contextProvider, Provider clientProvider, Provider configProvider, Provider storeProvider, Provider executorProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    public AccountClientFactory createPrimes() {
        // The casts follow the constructor's parameter order, not the field names: configProvider
        // must yield a GConfigManager, storeProvider a DeviceParamsProvider and executorProvider a
        // TokenProvider.
        return new AccountClientFactory((Context) this.contextProvider.get(), (PackageInfoHelper) this.clientProvider.get(), (GConfigManager) this.configProvider.get(), (DeviceParamsProvider) this.storeProvider.get(), (TokenProvider) this.executorProvider.get());
    }

    /**
     * Static factory matching the constructor's argument order.
     */
    public static PrimesModuleFactory create(Provider contextProvider, Provider clientProvider, Provider configProvider, Provider storeProvider, Provider executorProvider) {
        return new PrimesModuleFactory(contextProvider, clientProvider, configProvider, storeProvider, executorProvider);
    }

    /**
     * Every get builds a fresh AccountClientFactory and asks each provider again.
     */
    @Override
    public Object get() {
        return createPrimes();
    }
}
