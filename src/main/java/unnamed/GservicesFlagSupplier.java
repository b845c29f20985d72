package unnamed;

import android.content.Context;

public final class GservicesFlagSupplier implements ddf {
    private final Context context;

    public GservicesFlagSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object c() {
        // Logs every call, then reads the config through PrimesHealthHelper.
        DiagnosticLogger.log("PrimesTesting", "GserviceFlagsSupplier.get()");
        return PrimesHealthHelper.getConfig(this.context);
    }
}
