/*
 * Creates a new DaydreamIntentFactory on each get call from five injected providers: a Context and
 * the home, launcher, settings and vr-home intents. Each value is cast to its constructor
 * parameter type, so a provider of the wrong type throws ClassCastException at get time. A null
 * vr-home intent makes the factory return null for that target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

public final class DaydreamIntentFactoryProvider implements Provider {
    private final Provider contextProvider;

    private final Provider homeIntentProvider;

    private final Provider launcherIntentProvider;

    private final Provider settingsIntentProvider;

    private final Provider vrHomeIntentProvider;

    public DaydreamIntentFactoryProvider(Provider contextProvider, Provider homeIntentProvider,
                                         Provider launcherIntentProvider, Provider settingsIntentProvider,
                                         Provider vrHomeIntentProvider) {
        this.contextProvider = contextProvider;
        this.homeIntentProvider = homeIntentProvider;
        this.launcherIntentProvider = launcherIntentProvider;
        this.settingsIntentProvider = settingsIntentProvider;
        this.vrHomeIntentProvider = vrHomeIntentProvider;
    }

    @Override
    public final Object get() {
        // Arguments must follow the constructor order: context, home, launcher, settings, then
        // vr-home.
        return new DaydreamIntentFactory((Context) contextProvider.get(), (Intent) homeIntentProvider.get(),
                (Intent) launcherIntentProvider.get(), (Intent) settingsIntentProvider.get(),
                (Intent) vrHomeIntentProvider.get());
    }
}
