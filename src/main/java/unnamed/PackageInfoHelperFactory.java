package unnamed;

public final class PackageInfoHelperFactory implements Provider2 {
    private final AppModule2 module;

    public PackageInfoHelperFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object provide() {
        return providePackageInfoHelper(module);
    }

    /**
     * The PackageInfoHelper comes from the module's appResources field, read on each call rather
     * than cached here.
     */
    public static PackageInfoHelper providePackageInfoHelper(AppModule2 buildClient) {
        return Preconditions2.checkNotNull(buildClient.appResources, "Cannot return null from a non-@Nullable @Provides method");
    }
}
