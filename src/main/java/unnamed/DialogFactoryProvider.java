package unnamed;

import android.content.Context;

/**
 * Resolves the context on each get() but passes the builder provider itself, so every createDialog
 * gets its own builder.
 */
public final class DialogFactoryProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 dialogBuilderProvider;

    public DialogFactoryProvider(Provider2 provider2, Provider2 provider22) {
        this.contextProvider = provider2;
        this.dialogBuilderProvider = provider22;
    }

    @Override
    public final Object get() {
        return new DialogFactory((Context) this.contextProvider.get(), this.dialogBuilderProvider);
    }
}
