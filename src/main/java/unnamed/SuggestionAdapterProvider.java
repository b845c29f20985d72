package unnamed;

/**
 * Creates a new SuggestionAdapter on each get(), using the bus from eventBusProvider.
 */
public final class SuggestionAdapterProvider implements Provider2 {
    private final Provider2 eventBusProvider;

    public SuggestionAdapterProvider(Provider2 eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new SuggestionAdapter((EventBus) this.eventBusProvider.get());
    }
}
