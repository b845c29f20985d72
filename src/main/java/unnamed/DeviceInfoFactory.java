/*
 * Provider returning the module's deviceInfo field on each get(); it throws NullPointerException
 * with the given message if that field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Provider {
    private final AppModule2 module;

    public DeviceInfoFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(module.deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
