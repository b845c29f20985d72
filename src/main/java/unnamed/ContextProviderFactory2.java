package unnamed;

public final class ContextProviderFactory2 implements Provider2 {
  public static final ContextProviderFactory2 INSTANCE = new ContextProviderFactory2();

  @Override
  public final Object get() {
    return (EventBus) Preconditions2.checkNotNull(FieldInjector.getEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
