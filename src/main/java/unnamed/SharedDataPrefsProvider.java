/*
 * Builds a new AccountProvider on every get() call, using the Context returned by its single
 * injected provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides {@link AccountProvider}.
 */
public final class SharedDataPrefsProvider implements Provider {
    private final Provider source;

    public SharedDataPrefsProvider(Provider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new AccountProvider((Context) source.get());
    }
}
