package unnamed;

import android.content.Context;

/**
 * Builds a fresh NetworkMetric on every provide, re-reading its flag each time.
 */
public class NetworkMetricFactory implements Provider2 {
    public final Provider2 contextProvider;

    public NetworkMetricFactory(Provider2 provider) {
        this.contextProvider = provider;
    }

    public NetworkMetric get() {
        return provideNetworkMetric((Context) this.contextProvider.provide());
    }

    public static NetworkMetricFactory create(Provider2 provider) {
        return new NetworkMetricFactory(provider);
    }

    public static NetworkMetric provideNetworkMetric(Context context) {
        // checkNotNull throws with this message if the factory ever returns null.
        return (NetworkMetric) Preconditions2.checkNotNull(PrimesModuleFactory.createNetworkMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object provide() {
        return get();
    }
}
