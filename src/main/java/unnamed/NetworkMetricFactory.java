/*
 * Provider that builds a NetworkMetric. Each get reads a Context from the wrapped provider and
 * calls PrimesModuleFactory.createNetworkMetric.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class NetworkMetricFactory implements Provider {
    public final Provider contextProvider;

    public NetworkMetricFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public NetworkMetric get() {
        return provideNetworkMetric((Context) this.contextProvider.get());
    }

    public static NetworkMetricFactory create(Provider provider) {
        return new NetworkMetricFactory(provider);
    }

    public static NetworkMetric provideNetworkMetric(Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the factory
        // returns null.
        return (NetworkMetric) Preconditions.checkNotNull(PrimesModuleFactory.createNetworkMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object provide() {
        return get();
    }
}
