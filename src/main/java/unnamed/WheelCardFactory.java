package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new WheelCardController on every get call; nothing is cached between
 * calls.
 */
public final class WheelCardFactory implements Provider2{

    private final Provider2 lullabyProvider;
    private final Provider2 contextProvider;
    private final Provider2 optionsProvider;
    private final Provider2 handlerProvider;
    private final Provider2 executorProvider;

    @Override
    public final Object get() {
        // The options provider is passed unresolved, while the others are resolved and cast here.
        // handlerProvider holds the FifeUrlUtils provider. A wrong type fails with
        // ClassCastException.
        return new WheelCardController((EntityRegistryApi)this.lullabyProvider.get(), (Context)this.contextProvider.get(),
                this.optionsProvider, (FifeUrlUtils)this.handlerProvider.get(), (Executor)this.executorProvider.get());
    }

    public WheelCardFactory(Provider2 lullaby, Provider2 contextProvider, Provider2 interactionControllerProvider,
                            Provider2 fifeUrlUtilsProvider, Provider2 executorProvider) {

        this.lullabyProvider = lullaby;
        this.contextProvider = contextProvider;
        this.optionsProvider = interactionControllerProvider;
        this.handlerProvider = fifeUrlUtilsProvider;
        this.executorProvider = executorProvider;
    }
}
