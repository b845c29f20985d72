/*
 * Provider of a boolean flag named shutdown_primes, false by default, built once when the class
 * loads. Each get calls Flag.init with the context before reading the flag.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ShutdownFeatureSupplier implements Provider {
    private static final Flag SHUTDOWN_FLAG;
    private final Context context;

    static {
        FlagBuilder builder = new FlagBuilder("primes-ph").withFlagPrefix("ShutdownFeature__").withGservicesPrefix("primes::").withDefaults();
        // Copy of the builder with its sixth option switched on.
        SHUTDOWN_FLAG = Flag.create(new FlagBuilder(builder.prefsName, builder.contentUri, builder.gservicesPrefix, builder.flagPrefix,
                builder.skipGservices, true, builder.autoSubpackage, builder.bypassDisabled, builder.converter), "shutdown_primes",
                false);
    }

    public ShutdownFeatureSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Flag.init(this.context);
        // The Boolean is returned as Object to fit the raw Provider.
        return (Boolean) SHUTDOWN_FLAG.get();
    }
}
