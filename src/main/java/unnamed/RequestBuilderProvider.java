package unnamed;

import javax.inject.Provider;

/**
 * Provides {@link LaunchTargets}.
 */
public final class RequestBuilderProvider implements Provider {
    /**
     * Must supply a GConfigManager, which get() casts to.
     */
    private final Provider source;

    private RequestBuilderProvider(Provider source) {
        this.source = source;
    }

    public static RequestBuilderProvider of(Provider source) {
        return new RequestBuilderProvider(source);
    }

    @Override
    public final Object get() {
        // A new LaunchTargets per call, which picks up the config values current at that time.
        return new LaunchTargets((GConfigManager) source.get());
    }
}
