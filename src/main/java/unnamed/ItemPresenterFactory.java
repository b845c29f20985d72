/*
 * Provider that builds a new ItemPresenter on each get, using the Context from the wrapped
 * provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ItemPresenterFactory implements Provider {


    private final Provider contextProvider;

    public ItemPresenterFactory(Provider provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new ItemPresenter((Context) contextProvider.get());
    }

}
