package unnamed;

/**
 * Each get builds a new HomePage from whatever contextFactory returns.
 */
public final class HomePageFactory implements Provider2 {
  private final Provider2 contextFactory;

  public HomePageFactory(final Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new HomePage((EntityRegistryApi) contextFactory.get());
  }
}
