/*
 * Injection provider that builds a WheelCardController from the lullaby registry, a Context, a
 * FifeUrlUtils and an Executor resolved on each get. handlerProvider is the one cast to
 * FifeUrlUtils, and optionsProvider, the constructor's interactionControllerProvider, is passed on
 * unresolved.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class WheelCardFactory implements Provider{

    private final Provider lullabyProvider;
    private final Provider contextProvider;
    private final Provider optionsProvider;
    private final Provider handlerProvider;
    private final Provider executorProvider;

    @Override
    public final Object get() {
        return new WheelCardController((EntityRegistryApi)this.lullabyProvider.get(), (Context)this.contextProvider.get(),
                this.optionsProvider, (FifeUrlUtils)this.handlerProvider.get(), (Executor)this.executorProvider.get());
    }

    public WheelCardFactory(Provider lullaby, Provider contextProvider, Provider interactionControllerProvider,
                            Provider fifeUrlUtilsProvider, Provider executorProvider) {

        this.lullabyProvider = lullaby;
        this.contextProvider = contextProvider;
        this.optionsProvider = interactionControllerProvider;
        this.handlerProvider = fifeUrlUtilsProvider;
        this.executorProvider = executorProvider;
    }
}
