package unnamed;

import android.content.Context;

public final class ItemPresenterFactory implements Provider2 {


    private final Provider2 contextProvider;

    public ItemPresenterFactory(Provider2 provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        // A new presenter per get(). The provider must return a Context, or the cast throws.
        return new ItemPresenter((Context) contextProvider.get());
    }

}
