/*
 * Supplies a new CollectionPageFactory on each get(), with a HomeController taken from its
 * provider at that moment. The page provider itself is passed on, so HomeBuilders are fetched only
 * when pages are created.
 */
package unnamed;

import javax.inject.Provider;

public final class CollectionPageFactoryProvider implements Provider {
    private final Provider tutorialControllerProvider;
    private final Provider pageProvider;

    public CollectionPageFactoryProvider(Provider tutorialControllerProvider, Provider pageProvider) {
        this.tutorialControllerProvider = tutorialControllerProvider;
	this.pageProvider = pageProvider;
    }

    @Override
    public final Object get() {
        return new CollectionPageFactory((HomeController)tutorialControllerProvider.get(), pageProvider);
    }
}
