package unnamed;

public final class EventBusFactory implements Provider2 {
    private final AppModule2 module;

    public EventBusFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object provide() {
        // Returns the module's eventBus field; no new bus is built.
        return Preconditions2.checkNotNull(module.eventBus, "Cannot return null from a non-@Nullable @Provides method");
    }
}
