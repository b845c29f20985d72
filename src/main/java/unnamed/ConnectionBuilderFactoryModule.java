package unnamed;

public final class ConnectionBuilderFactoryModule implements Provider2 {
  public static final ConnectionBuilderFactoryModule INSTANCE = new ConnectionBuilderFactoryModule();

  @Override
  public final Object get() {
    // The result of newTicker is null-checked, then cast to ConnectionBuilderFactory.
    return (ConnectionBuilderFactory) Preconditions2.checkNotNull(MiscUtils.newTicker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
