/*
 * Supplies the module's settings field as a GConfigManager. get() calls the static
 * provideSettings, whose null check throws NullPointerException with the given message if the
 * field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFactory implements Provider {
    private final AppModule2 module;

    public SettingsFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return provideSettings(module);
    }

    public static GConfigManager provideSettings(AppModule2 buildClient) {
        return Preconditions.checkNotNull(buildClient.settings, "Cannot return null from a non-@Nullable @Provides method");
    }
}
