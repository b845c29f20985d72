package unnamed;

import android.content.Context;

/**
 * Builds a fresh crash-metric SamplingConfig on every provide, re-reading its flag each time.
 */
public class CrashMetricFactory implements Provider2 {
    public final Provider2 contextProvider;

    public CrashMetricFactory(Provider2 provider) {
        this.contextProvider = provider;
    }

    public SamplingConfig get() {
        return provideCrashMetric((Context) this.contextProvider.provide());
    }

    public static CrashMetricFactory create(Provider2 provider) {
        return new CrashMetricFactory(provider);
    }

    public static SamplingConfig provideCrashMetric(Context context) {
        // checkNotNull throws with this message if the factory ever returns null.
        return (SamplingConfig) Preconditions2.checkNotNull(PrimesModuleFactory.createCrashMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object provide() {
        return get();
    }
}
