/*
 * Provider that builds a new ResultCardBinder on each get(). At that moment it pulls a
 * CardContext, a DetailsBinder and a LaunchController from its three providers and casts them to
 * those types. A provider that returns any other type makes the cast throw ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultCardBinderFactory implements Provider {
    private final Provider cardContextProvider;
    private final Provider imageLoaderProvider;
    private final Provider cardStyleProvider;

    @Override
    public final Object get() {
        return new ResultCardBinder(
                (CardContext) this.cardContextProvider.get(),
                (DetailsBinder) this.imageLoaderProvider.get(),
                (LaunchController) this.cardStyleProvider.get());
    }

    public ResultCardBinderFactory(Provider cardContextProvider, Provider imageLoaderProvider, Provider cardStyleProvider) {
        this.cardContextProvider = cardContextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cardStyleProvider = cardStyleProvider;
    }

}
