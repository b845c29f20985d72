package unnamed;

public final class HelpBuilderFactoryProvider implements Provider2 {
  private final HelpModule module;

  public HelpBuilderFactoryProvider(HelpModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    HelpModule module = this.module;
    // Each get returns a new HelpBuilderFactory; builders carry all per-request state.
    return (HelpBuilderFactory) Preconditions2.checkNotNull(new HelpBuilderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
