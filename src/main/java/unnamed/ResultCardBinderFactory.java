package unnamed;

/**
 * Makes a new ResultCardBinder on every get(), resolving context, image loader and style from
 * their providers each time.
 */
public final class ResultCardBinderFactory implements Provider2 {
    private final Provider2 cardContextProvider;
    private final Provider2 imageLoaderProvider;
    private final Provider2 cardStyleProvider;

    @Override
    public final Object get() {
        return new ResultCardBinder(
                (CardContext) this.cardContextProvider.get(),
                (ImageBinder) this.imageLoaderProvider.get(),
                (CardSpec) this.cardStyleProvider.get());
    }

    public ResultCardBinderFactory(Provider2 cardContextProvider, Provider2 imageLoaderProvider, Provider2 cardStyleProvider) {
        this.cardContextProvider = cardContextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cardStyleProvider = cardStyleProvider;
    }

}
