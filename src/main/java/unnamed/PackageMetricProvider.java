package unnamed;

import android.content.Context;

public final class PackageMetricProvider implements Provider2 {
    private final Provider2 delegate;

    public PackageMetricProvider(Provider2 provider) {
        this.delegate = provider;
    }

    /**
     * delegate must yield a Context. The factory runs on every get, and a null metric throws.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return (PackageMetric) Preconditions2.checkNotNull(PrimesModuleFactory.createPackageMetric((Context) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
