package unnamed;

import android.content.Context;

public final class HomeHintControllerProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 engineProvider;
    private final Provider2 accountSwitcherProvider;
    private final Provider2 settingsProvider;
    private final Provider2 hintProvider;

    public HomeHintControllerProvider(
            Provider2 contextProvider,
            Provider2 engineProvider,
            Provider2 accountSwitcherProvider,
            Provider2 settingsProvider,
            Provider2 hintProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
        this.accountSwitcherProvider = accountSwitcherProvider;
        this.settingsProvider = settingsProvider;
        this.hintProvider = hintProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new controller. The provider stored as hintProvider must yield a
        // ServiceHolder; each provider must match its cast.
        return new HomeHintController(
                (Context) contextProvider.get(),
                (EntityRegistryApi) engineProvider.get(),
                (AccountSwitcherController) accountSwitcherProvider.get(),
                (Settings) settingsProvider.get(),
                (ServiceHolder) hintProvider.get()
        );
    }
}
