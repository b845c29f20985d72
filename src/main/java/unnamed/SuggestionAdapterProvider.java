/*
 * Injection provider that builds a new SuggestionAdapter on each get, using the EventBus from the
 * wrapped provider.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class SuggestionAdapterProvider implements Provider {
    private final Provider eventBusProvider;

    public SuggestionAdapterProvider(Provider eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new SuggestionAdapter((EventBus) this.eventBusProvider.get());
    }
}
