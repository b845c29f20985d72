package unnamed;

/**
 * Each get builds a new DetailView from whatever contextFactory returns.
 */
public final class ToolbarFactory implements Provider2 {
  private final Provider2 contextFactory;

  public ToolbarFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new DetailView((EntityRegistryApi) contextFactory.get());
  }
}
