/*
 * Provider that builds a MemoryMetric. Each get reads a Context from the wrapped provider and
 * calls PrimesModuleFactory.createMemoryMetric.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class MemoryMetricFactory implements Provider {
    public final Provider contextProvider;

    public MemoryMetricFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public MemoryMetric get() {
        return provideMemoryMetric((Context) this.contextProvider.get());
    }

    public static MemoryMetricFactory create(Provider provider) {
        return new MemoryMetricFactory(provider);
    }

    public static MemoryMetric provideMemoryMetric(Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the factory
        // returns null.
        return (MemoryMetric) Preconditions.checkNotNull(PrimesModuleFactory.createMemoryMetric(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object provide() {
        return get();
    }
}
