/*
 * Provider that creates a new SuggestionHistory from the preferences and config on each get, so
 * separate callers never share an in-memory list.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each call to get() builds a new SuggestionHistory, which reads the stored history for the
 * current account at that moment.
 */
public final class SuggestionHistoryProvider implements Provider {
    private final Provider prefsProvider;
    private final Provider configProvider;

    public SuggestionHistoryProvider(Provider prefsProvider, Provider configProvider) {
        this.prefsProvider = prefsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, and nothing is cached.
        return new SuggestionHistory((AccountProvider) this.prefsProvider.get(), (GConfigManager) this.configProvider.get());
    }
}
