/*
 * Provider that builds a crash-metric SamplingConfig. Each get reads a Context from the wrapped
 * provider and calls PrimesModuleFactory.createCrashMetric.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class CrashMetricFactory implements Provider {
    public final Provider contextProvider;

    public CrashMetricFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public SamplingConfig get() {
        return provideCrashMetric((Context) this.contextProvider.get());
    }

    public static CrashMetricFactory create(Provider provider) {
        return new CrashMetricFactory(provider);
    }

    public static SamplingConfig provideCrashMetric(Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the factory
        // returns null.
        return (SamplingConfig) Preconditions.checkNotNull(PrimesModuleFactory.createCrashMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object provide() {
        return get();
    }
}
