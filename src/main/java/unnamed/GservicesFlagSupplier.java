/*
 * Provider that logs a debug line under the tag PrimesTesting and then returns
 * PrimesHealthHelper.getConfig for its context on each call, caching nothing.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class GservicesFlagSupplier implements Provider {
    private final Context context;

    public GservicesFlagSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        DiagnosticLogger.debug("PrimesTesting", "GserviceFlagsSupplier.get()");
        return PrimesHealthHelper.getConfig(this.context);
    }
}
