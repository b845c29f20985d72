/*
 * Provides the component's prefs as an AccountProvider. The static provideSettings lets callers
 * resolve it without a provider instance, and a null prefs throws a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProvider implements Provider {
    private final AppComponent2 component;

    public SettingsProvider(AppComponent2 component) {
        this.component = component;
    }

    public static AccountProvider provideSettings(AppComponent2 component) {
        return (AccountProvider) Preconditions.checkNotNull(component.prefs, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideSettings(component);
    }
}
