/*
 * Provider that creates a new DialogFactory on each get(), resolving the context but passing the
 * builder provider itself on, unresolved.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DialogFactoryProvider implements Provider {
    private final Provider contextProvider;
    private final Provider dialogBuilderProvider;

    public DialogFactoryProvider(Provider provider2, Provider provider22) {
        this.contextProvider = provider2;
        this.dialogBuilderProvider = provider22;
    }

    @Override
    public final Object get() {
        return new DialogFactory((Context) this.contextProvider.get(), this.dialogBuilderProvider);
    }
}
