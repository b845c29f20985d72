/*
 * Provider that builds a new CardCarousel on each get, casting the engine provider's value to
 * EntityRegistryApi.
 */
package unnamed;

import javax.inject.Provider;

public final class CardCarouselProvider implements Provider {
    private final Provider engineProvider;

    public CardCarouselProvider(Provider engineProvider) {
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        return new CardCarousel((EntityRegistryApi) engineProvider.get());
    }
}
