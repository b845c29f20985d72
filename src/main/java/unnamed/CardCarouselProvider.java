package unnamed;

public final class CardCarouselProvider implements Provider2 {
    private final Provider2 engineProvider;

    public CardCarouselProvider(Provider2 engineProvider) {
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        // A new carousel on each get(), which registers the scroller again.
        return new CardCarousel((EntityRegistryApi) engineProvider.get());
    }
}
