package unnamed;

public final class DeviceInfoFactory implements Provider2 {
    private final AppModule2 module;

    public DeviceInfoFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object provide() {
        // Reads the module's deviceInfo field on every call; nothing is cached here.
        return Preconditions2.checkNotNull(module.deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
