/*
 * Builds a new CacheStore on every get() call from three injected providers, whose values are cast
 * to GConfigManager, Context and RequestContextBuilder.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides {@link CacheStore}.
 */
public final class CachedRpcFactoryProvider implements Provider {
    /**
     * The casts in get() require these providers to supply GConfigManager, Context and
     * RequestContextBuilder in that order.
     */
    private final Provider settingsProvider;
    private final Provider contextProvider;
    private final Provider flagsProvider;

    /**
     * The constructor is private, so instances come only from of().
     */
    private CachedRpcFactoryProvider(Provider settingsProvider, Provider contextProvider, Provider flagsProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
    }

    public static CachedRpcFactoryProvider of(Provider settingsProvider, Provider contextProvider, Provider flagsProvider) {
        return new CachedRpcFactoryProvider(settingsProvider, contextProvider, flagsProvider);
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type makes this cast throw ClassCastException.
        return new CacheStore((GConfigManager) settingsProvider.get(), (Context) contextProvider.get(), (RequestContextBuilder) flagsProvider.get());
    }
}
