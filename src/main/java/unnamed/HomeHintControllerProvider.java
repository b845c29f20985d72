/*
 * Provider that builds a new HomeHintController on each get. It pulls the context, engine, account
 * switcher, settings and service holder from five providers and casts each value to the matching
 * constructor parameter type.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class HomeHintControllerProvider implements Provider {
    private final Provider contextProvider;
    private final Provider engineProvider;
    private final Provider accountSwitcherProvider;
    private final Provider settingsProvider;
    /**
     * Supplies the ServiceHolder passed as the controller's last argument.
     */
    private final Provider hintProvider;

    public HomeHintControllerProvider(
            Provider contextProvider,
            Provider engineProvider,
            Provider accountSwitcherProvider,
            Provider settingsProvider,
            Provider hintProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
        this.accountSwitcherProvider = accountSwitcherProvider;
        this.settingsProvider = settingsProvider;
        this.hintProvider = hintProvider;
    }

    @Override
    public final Object get() {
        // Every provider is called on each get, so the account switcher is fetched even when the
        // controller then discards it.
        return new HomeHintController(
                (Context) contextProvider.get(),
                (EntityRegistryApi) engineProvider.get(),
                (AccountSwitcherController) accountSwitcherProvider.get(),
                (GConfigManager) settingsProvider.get(),
                (ServiceHolder) hintProvider.get()
        );
    }
}
