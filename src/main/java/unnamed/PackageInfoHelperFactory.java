/*
 * Supplies the module's appResources field, typed as PackageInfoHelper. get() delegates to the
 * static providePackageInfoHelper, so both paths share the null check that throws
 * NullPointerException when the field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageInfoHelperFactory implements Provider {
    private final AppModule2 module;

    public PackageInfoHelperFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return providePackageInfoHelper(module);
    }

    public static PackageInfoHelper providePackageInfoHelper(AppModule2 buildClient) {
        return Preconditions.checkNotNull(buildClient.appResources, "Cannot return null from a non-@Nullable @Provides method");
    }
}
