package unnamed;

import android.content.Context;

/**
 * Builds a fresh MemoryMetric on every provide, re-reading its flag each time.
 */
public class MemoryMetricFactory implements Provider2 {
    public final Provider2 contextProvider;

    public MemoryMetricFactory(Provider2 provider) {
        this.contextProvider = provider;
    }

    public MemoryMetric get() {
        return provideMemoryMetric((Context) this.contextProvider.provide());
    }

    public static MemoryMetricFactory create(Provider2 provider) {
        return new MemoryMetricFactory(provider);
    }

    public static MemoryMetric provideMemoryMetric(Context context) {
        // checkNotNull throws with this message if the factory ever returns null.
        return (MemoryMetric) Preconditions2.checkNotNull(PrimesModuleFactory.createMemoryMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object provide() {
        return get();
    }
}
